/*
 * Gives typed access to the image and text views of the empty trendy products layout. The inflate
 * overloads build the layout and delegate to bind, which finds the image first and the text second
 * and throws with the first absent id's resource name. On success the binding holds both views and
 * the ConstraintLayout root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

@SuppressWarnings("ALL")
public final class EmptyTrendyProductsBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout; a root of any other type fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyTrendyProduct;

  @NonNull
  public final OSTextView tvEmptyTrendyProduct;

  private EmptyTrendyProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyTrendyProduct, @NonNull OSTextView tvEmptyTrendyProduct) {
    this.rootView = rootView;
    this.ivEmptyTrendyProduct = ivEmptyTrendyProduct;
    this.tvEmptyTrendyProduct = tvEmptyTrendyProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTrendyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTrendyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_trendy_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTrendyProductsBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.ivEmptyTrendyProduct;
      ImageView ivEmptyTrendyProduct = rootView.findViewById(id);
      if (ivEmptyTrendyProduct == null) {
        break missingId;
      }

      id = R.id.tvEmptyTrendyProduct;
      OSTextView tvEmptyTrendyProduct = rootView.findViewById(id);
      if (tvEmptyTrendyProduct == null) {
        break missingId;
      }

      return new EmptyTrendyProductsBinding((ConstraintLayout) rootView, ivEmptyTrendyProduct,
          tvEmptyTrendyProduct);
    }
    // The name is resolved from the view's own resources, so the message shows an entry such as
    // ivEmptyTrendyProduct rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
