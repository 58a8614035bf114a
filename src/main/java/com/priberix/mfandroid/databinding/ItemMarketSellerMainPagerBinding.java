/*
 * Gives typed access to the item_market_seller_main_pager layout: a RelativeLayout root holding a
 * clock image, a RecyclerView and a title text view. inflate builds the tree from the layout
 * resource and delegates to bind. bind resolves the three children in field order and constructs
 * the binding only when all are found, so every public field is non-null once an instance exists.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemMarketSellerMainPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clockIV;

  @NonNull
  public final RecyclerView pagerRV;

  @NonNull
  public final OSTextView pagerTitleTV;

  private ItemMarketSellerMainPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clockIV, @NonNull RecyclerView pagerRV,
      @NonNull OSTextView pagerTitleTV) {
    this.rootView = rootView;
    this.clockIV = clockIV;
    this.pagerRV = pagerRV;
    this.pagerTitleTV = pagerTitleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSellerMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSellerMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, which keeps the parent's layout params
    // while letting the caller decide on attachment. With attachToParent true, a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.item_market_seller_main_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSellerMainPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.clockIV;
      ImageView clockIV =
          rootView.findViewById(R.id.clockIV);
      if (clockIV == null) {
        break missingId;
      }

      id = R.id.pagerRV;
      RecyclerView pagerRV =
          rootView.findViewById(R.id.pagerRV);
      if (pagerRV == null) {
        break missingId;
      }

      id = R.id.pagerTitleTV;
      OSTextView pagerTitleTV =
          rootView.findViewById(R.id.pagerTitleTV);
      if (pagerTitleTV == null) {
        break missingId;
      }

      return new ItemMarketSellerMainPagerBinding((RelativeLayout) rootView, clockIV, pagerRV,
           pagerTitleTV);
    }
    // Reached only by a break, so id is the first lookup that returned null. For example, if
    // pagerRV is absent, clockIV was already found and the message names pagerRV's resource entry;
    // pagerTitleTV is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
