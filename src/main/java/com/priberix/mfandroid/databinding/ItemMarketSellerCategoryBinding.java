/*
 * Binds the item_market_seller_category layout: a RelativeLayout root with one image view and one
 * text view found by id. bind checks categoryIV, then categoryNameTV, and throws a
 * NullPointerException naming the first id it cannot find; otherwise it builds the binding.
 * categoryRV is the root itself, so rootView and categoryRV refer to one RelativeLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemMarketSellerCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView categoryIV;

  @NonNull
  public final OSTextView categoryNameTV;

  @NonNull
  public final RelativeLayout categoryRV;

  private ItemMarketSellerCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView categoryIV, @NonNull OSTextView categoryNameTV,
      @NonNull RelativeLayout categoryRV) {
    this.rootView = rootView;
    this.categoryIV = categoryIV;
    this.categoryNameTV = categoryNameTV;
    this.categoryRV = categoryRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSellerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSellerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. attachToParent true adds the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_market_seller_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSellerCategoryBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id for the error message built after the labeled block.
    int id;
    missingId: {
      id = R.id.categoryIV;
      ImageView categoryIV = rootView.findViewById(id);
      if (categoryIV == null) {
        break missingId;
      }

      id = R.id.categoryNameTV;
      OSTextView categoryNameTV = rootView.findViewById(id);
      if (categoryNameTV == null) {
        break missingId;
      }

      // No lookup here and id is left as is. The cast throws ClassCastException if the layout root
      // is not a RelativeLayout.
      RelativeLayout categoryRV = (RelativeLayout) rootView;

      return new ItemMarketSellerCategoryBinding((RelativeLayout) rootView, categoryIV,
          categoryNameTV, categoryRV);
    }
    // Only two ids can reach this point. For example, id = R.id.categoryNameTV when categoryIV was
    // found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
