/*
 * Binds the seller_products_header_item layout, whose root is a ConstraintLayout, to its two text
 * views. The inflate overloads create the view tree and hand its root to bind. bind checks both
 * views by id and builds the binding only when both are present.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class SellerProductsHeaderItemBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView sellerProductsCommentsCountTV;

  @NonNull
  public final OSTextView sellerProductsSeeAllTV;

  private SellerProductsHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView sellerProductsCommentsCountTV, @NonNull OSTextView sellerProductsSeeAllTV) {
    this.rootView = rootView;
    this.sellerProductsCommentsCountTV = sellerProductsCommentsCountTV;
    this.sellerProductsSeeAllTV = sellerProductsSeeAllTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerProductsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerProductsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached separately below, so
    // bind receives the header itself; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.seller_products_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerProductsHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // The comment-count view is looked up first, so if both views are missing its id is the one
    // reported.
    missingId: {
      id = R.id.sellerProductsCommentsCountTV;
      OSTextView sellerProductsCommentsCountTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerProductsCommentsCountTV == null) {
        break missingId;
      }

      id = R.id.sellerProductsSeeAllTV;
      OSTextView sellerProductsSeeAllTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerProductsSeeAllTV == null) {
        break missingId;
      }

      return new SellerProductsHeaderItemBinding((ConstraintLayout) rootView,
          sellerProductsCommentsCountTV, sellerProductsSeeAllTV);
    }
    // The resource name, not the raw integer, goes into the message so that the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
