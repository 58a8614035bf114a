/*
 * Binds the image cell layout, an ImageView and a ProgressBar under a RelativeLayout root, to
 * typed fields. The inflate overloads create the layout and pass its root to bind, which finds
 * both views by id in order and either builds the binding or throws naming the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class GiybiProductDetailsImageSingleCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ProgressBar pbProductDetailImage;

  private GiybiProductDetailsImageSingleCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProductImage, @NonNull ProgressBar pbProductDetailImage) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.pbProductDetailImage = pbProductDetailImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiProductDetailsImageSingleCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiProductDetailsImageSingleCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the new root, not the parent, comes back for bind; attachToParent true
    // relies on addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.giybi_product_details_image_single_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiProductDetailsImageSingleCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivProductImage;
      ImageView ivProductImage = rootView.findViewById(id);
      if (ivProductImage == null) {
        break missingId;
      }

      // Looked up after the image, so if both views are absent the error names the image's id.
      id = R.id.pbProductDetailImage;
      ProgressBar pbProductDetailImage = rootView.findViewById(id);
      if (pbProductDetailImage == null) {
        break missingId;
      }

      // A top view of any type other than RelativeLayout throws ClassCastException here rather
      // than the missing-view error.
      return new GiybiProductDetailsImageSingleCellBinding((RelativeLayout) rootView, ivProductImage,
          pbProductDetailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
