/*
 * Gives typed access to the views of the promotion_detail_header_layout layout: a FrameLayout root
 * with a ProgressBar and an ImageView. Each inflate overload ends in bind, which looks up the
 * progress bar first and then the image. It throws with the resource name of the first one missing
 * and otherwise builds the instance through the private constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class PromotionDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView promotionDetailImageView;

  private PromotionDetailHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ImageView promotionDetailImageView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.promotionDetailImageView = promotionDetailImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the lines below, which call addView and so require a
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.promotion_detail_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // findViewById searches the root and its descendants; the cast throws ClassCastException if
      // the view under this id is not a ProgressBar.
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      ImageView promotionDetailImageView = (ImageView) rootView.findViewById(R.id.promotionDetailImageView);
      if (promotionDetailImageView == null) {
        id = R.id.promotionDetailImageView;
        break missingId;
      }

      // The root cast assumes a FrameLayout, the type getRoot returns.
      return new PromotionDetailHeaderLayoutBinding((FrameLayout) rootView, progressBar,
          promotionDetailImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
