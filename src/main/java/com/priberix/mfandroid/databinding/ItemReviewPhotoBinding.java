/*
 * Binds the item_review_photo layout, whose root is itself an AppCompatImageView, so the root and
 * productReviewImageIV are the same object. Unlike bindings that search for children, bind
 * performs no ID lookup and only checks the view and casts it.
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

public final class ItemReviewPhotoBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView productReviewImageIV;

  private ItemReviewPhotoBinding(@NonNull AppCompatImageView rootView,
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
  public static ItemReviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewPhotoBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java and yield a binding whose fields are null, so null is
    // rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the image itself, so both fields refer to one object. Any root that is not
    // an AppCompatImageView throws ClassCastException.
    AppCompatImageView productReviewImageIV = (AppCompatImageView) rootView;

    return new ItemReviewPhotoBinding((AppCompatImageView) rootView, productReviewImageIV);
  }
}
