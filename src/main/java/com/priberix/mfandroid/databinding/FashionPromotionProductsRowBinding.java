/*
 * Binds the fashion_promotion_products_row layout to typed fields: a LinearLayout root holding a
 * divider view and two RelativeLayout rows. The inflate overloads build the tree and pass its root
 * to bind. bind finds the three children by id and hands them to the private constructor, or
 * throws with the resource name of the first id it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

/**
 * Instances exist only through bind, so the three public fields are never null once a binding is
 * returned.
 */
public final class FashionPromotionProductsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final RelativeLayout fashionPromotionProductRow1;

  @NonNull
  public final RelativeLayout fashionPromotionProductRow2;

  private FashionPromotionProductsRowBinding(@NonNull LinearLayout rootView,
      @NonNull View divider1, @NonNull RelativeLayout fashionPromotionProductRow1,
      @NonNull RelativeLayout fashionPromotionProductRow2) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.fashionPromotionProductRow1 = fashionPromotionProductRow1;
    this.fashionPromotionProductRow2 = fashionPromotionProductRow2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FashionPromotionProductsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given layout parameters for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FashionPromotionProductsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is passed; the parent only shapes the root's layout
    // parameters until the addView below.
    View root = inflater.inflate(R.layout.fashion_promotion_products_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FashionPromotionProductsRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookup order is divider1, then row 1, then row 2. If both rows are missing, only
    // fashionPromotionProductRow1 is named in the error.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.fashionPromotionProductRow1;
      RelativeLayout fashionPromotionProductRow1 = ViewBindings.findChildViewById(rootView, id);
      if (fashionPromotionProductRow1 == null) {
        break missingId;
      }

      id = R.id.fashionPromotionProductRow2;
      RelativeLayout fashionPromotionProductRow2 = ViewBindings.findChildViewById(rootView, id);
      if (fashionPromotionProductRow2 == null) {
        break missingId;
      }

      // The cast to LinearLayout makes a root of any other type fail with ClassCastException,
      // after all three children were found.
      return new FashionPromotionProductsRowBinding((LinearLayout) rootView, divider1,
          fashionPromotionProductRow1, fashionPromotionProductRow2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
