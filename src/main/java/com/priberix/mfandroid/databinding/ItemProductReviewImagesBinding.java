/*
 * Binds the item_product_review_images layout, whose whole content is a single AppCompatImageView,
 * so the root and productReviewImageIV are the same view. bind does no child lookup; it only
 * checks for null and casts.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ItemProductReviewImagesBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView productReviewImageIV;

  private ItemProductReviewImagesBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView productReviewImageIV) {
    this.rootView = rootView;
    this.productReviewImageIV = productReviewImageIV;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductReviewImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReviewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_review_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReviewImagesBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the id-based missing-view error the other bindings use,
    // since there is no child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an AppCompatImageView.
    AppCompatImageView productReviewImageIV = (AppCompatImageView) rootView;

    return new ItemProductReviewImagesBinding((AppCompatImageView) rootView,
        productReviewImageIV);
  }
}
