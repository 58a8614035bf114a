/*
 * Wraps the product_details_full_image_single_cell layout, a ConstraintLayout root whose one
 * required child is a TouchImageView. inflate builds the tree and hands the root to bind. bind
 * finds that view by ID and returns the binding, or throws NullPointerException with the ID's
 * resource name if it is absent.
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
import com.priberix.mfandroid.widget.TouchImageView;

public final class ProductDetailsFullImageSingleCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchImageView ivProductFullImage;

  private ProductDetailsFullImageSingleCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView ivProductFullImage) {
    this.rootView = rootView;
    this.ivProductFullImage = ivProductFullImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsFullImageSingleCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsFullImageSingleCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned root is the cell itself. When attachToParent is
    // true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.product_details_full_image_single_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsFullImageSingleCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivProductFullImage;
      // This declaration types the lookup's result as TouchImageView. A view with this ID of
      // another type fails with ClassCastException, not with the not-found error.
      TouchImageView ivProductFullImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductFullImage == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ProductDetailsFullImageSingleCellBinding((ConstraintLayout) rootView,
          ivProductFullImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
