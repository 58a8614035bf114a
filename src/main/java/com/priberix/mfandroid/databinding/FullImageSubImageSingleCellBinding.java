/*
 * Binds the full_image_sub_image_single_cell layout, whose root is a MaterialCardView containing
 * one ImageView. The root serves both as the binding root and as the subImageCV field, so only the
 * image view needs an id lookup, and bind throws if it is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.google.android.material.card.MaterialCardView;

public final class FullImageSubImageSingleCellBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, assigned in bind from the root itself.
   */
  @NonNull
  public final MaterialCardView subImageCV;

  @NonNull
  public final ImageView subImageView;

  private FullImageSubImageSingleCellBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView subImageCV, @NonNull ImageView subImageView) {
    this.rootView = rootView;
    this.subImageCV = subImageCV;
    this.subImageView = subImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullImageSubImageSingleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullImageSubImageSingleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_image_sub_image_single_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullImageSubImageSingleCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root directly instead of by id, because findChildViewById searches only the
      // root's children. A root of another type throws ClassCastException here, before any lookup.
      MaterialCardView subImageCV = (MaterialCardView) rootView;

      // This is the only lookup before the break, so id is always assigned when the throw below
      // runs.
      id = R.id.subImageView;
      ImageView subImageView = ViewBindings.findChildViewById(rootView, id);
      if (subImageView == null) {
        break missingId;
      }

      return new FullImageSubImageSingleCellBinding((MaterialCardView) rootView, subImageCV,
          subImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
