/*
 * Gives typed access to the product_details_image_single_cell layout: a ConstraintLayout root with
 * a ProgressBar and an ImageView. inflate creates the views and forwards the root to bind. bind
 * looks up productDetailImagePB before productImageIV. It returns a binding holding both, or
 * throws with the resource name of the first one not found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ProductDetailsImageSingleCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar productDetailImagePB;

  @NonNull
  public final ImageView productImageIV;

  private ProductDetailsImageSingleCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar productDetailImagePB, @NonNull ImageView productImageIV) {
    this.rootView = rootView;
    this.productDetailImagePB = productDetailImagePB;
    this.productImageIV = productImageIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsImageSingleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsImageSingleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lends LayoutParams to the root, but inflate does not attach the root to
    // it. The add below runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.product_details_image_single_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsImageSingleCellBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break from either check lets the code after the block
    // report exactly which view was not found.
    missingId: {
      id = R.id.productDetailImagePB;
      ProgressBar productDetailImagePB = ViewBindings.findChildViewById(rootView, id);
      if (productDetailImagePB == null) {
        break missingId;
      }

      id = R.id.productImageIV;
      ImageView productImageIV = ViewBindings.findChildViewById(rootView, id);
      if (productImageIV == null) {
        break missingId;
      }

      return new ProductDetailsImageSingleCellBinding((ConstraintLayout) rootView,
          productDetailImagePB, productImageIV);
    }
    // Example: if productImageIV is absent but the progress bar exists, id is R.id.productImageIV
    // here. The message then ends with package:id/productImageIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
