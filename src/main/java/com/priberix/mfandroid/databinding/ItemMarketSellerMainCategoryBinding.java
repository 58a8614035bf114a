/*
 * Wraps the inflated item_market_seller_main_category layout so callers get its RelativeLayout
 * root, a title text view and a RecyclerView as typed fields. Both inflate overloads build the
 * view tree and hand it to bind. bind finds each child by id and fails fast with the missing id's
 * resource name, and only then calls the private constructor. Code that already holds the inflated
 * view can call bind directly.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemMarketSellerMainCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OSTextView categoriesTitleTV;

  @NonNull
  public final RecyclerView categoryRV;

  private ItemMarketSellerMainCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull OSTextView categoriesTitleTV, @NonNull RecyclerView categoryRV) {
    this.rootView = rootView;
    this.categoriesTitleTV = categoriesTitleTV;
    this.categoryRV = categoryRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSellerMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSellerMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching, so addView below is the single place attachment happens. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_seller_main_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSellerMainCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.categoriesTitleTV;
      OSTextView categoriesTitleTV =
          rootView.findViewById(R.id.categoriesTitleTV);
      if (categoriesTitleTV == null) {
        break missingId;
      }

      id = R.id.categoryRV;
      RecyclerView categoryRV =
          rootView.findViewById(R.id.categoryRV);
      if (categoryRV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ItemMarketSellerMainCategoryBinding((RelativeLayout) rootView, categoriesTitleTV,
           categoryRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
