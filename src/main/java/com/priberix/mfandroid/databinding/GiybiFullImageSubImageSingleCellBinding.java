/*
 * Binds a single sub-image cell made of a RelativeLayout root and three ImageViews: a border
 * image, the product image and an out-of-stock image. bind finds the three ImageViews in order and
 * builds the binding through the private constructor. The inflate overloads inflate the cell
 * layout and then call bind. A missing id ends in a NullPointerException naming it, and a root of
 * another class ends in a ClassCastException. Which ImageViews are shown or hidden is not decided
 * here.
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

public final class GiybiFullImageSubImageSingleCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiybiProductFullImageIndicatorBorderImage;

  @NonNull
  public final ImageView ivGiybiProductFullImageIndicatorImage;

  @NonNull
  public final ImageView ivGiybiProductFullImageIndicatorOutOfStockImage;

  /**
   * The constructor is private, so only bind creates instances, and every field it sets is a view
   * that bind found non-null.
   */
  private GiybiFullImageSubImageSingleCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGiybiProductFullImageIndicatorBorderImage,
      @NonNull ImageView ivGiybiProductFullImageIndicatorImage,
      @NonNull ImageView ivGiybiProductFullImageIndicatorOutOfStockImage) {
    this.rootView = rootView;
    this.ivGiybiProductFullImageIndicatorBorderImage = ivGiybiProductFullImageIndicatorBorderImage;
    this.ivGiybiProductFullImageIndicatorImage = ivGiybiProductFullImageIndicatorImage;
    this.ivGiybiProductFullImageIndicatorOutOfStockImage = ivGiybiProductFullImageIndicatorOutOfStockImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiFullImageSubImageSingleCellBinding bind(@NonNull View view) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    // Each id is stored before its lookup, so the error after a break names the first image that
    // was not found. For example, if the border image is missing, neither of the other two is
    // searched.
    missingId: {
      id = R.id.ivGiybiProductFullImageIndicatorBorderImage;
      ImageView ivGiybiProductFullImageIndicatorBorderImage = (ImageView) view.findViewById(id);
      if (ivGiybiProductFullImageIndicatorBorderImage == null) {
        break missingId;
      }

      id = R.id.ivGiybiProductFullImageIndicatorImage;
      ImageView ivGiybiProductFullImageIndicatorImage = (ImageView) view.findViewById(id);
      if (ivGiybiProductFullImageIndicatorImage == null) {
        break missingId;
      }

      id = R.id.ivGiybiProductFullImageIndicatorOutOfStockImage;
      ImageView ivGiybiProductFullImageIndicatorOutOfStockImage = (ImageView) view.findViewById(id);
      if (ivGiybiProductFullImageIndicatorOutOfStockImage == null) {
        break missingId;
      }

      // The top view must be a RelativeLayout, or this cast throws ClassCastException.
      return new GiybiFullImageSubImageSingleCellBinding((RelativeLayout) view,
          ivGiybiProductFullImageIndicatorBorderImage, ivGiybiProductFullImageIndicatorImage,
          ivGiybiProductFullImageIndicatorOutOfStockImage);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GiybiFullImageSubImageSingleCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A cell inflated without a parent gets no LayoutParams from its layout_* attributes until
    // some container creates them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiFullImageSubImageSingleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the cell root rather than the parent, which is what
    // bind expects to cast.
    View root = inflater.inflate(R.layout.giybi_full_image_sub_image_single_cell, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
