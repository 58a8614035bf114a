/*
 * Binds a single banner slide: a RelativeLayout root holding an image and a progress bar. The
 * inflate overloads create that tree and pass its root to bind. bind looks up both children in
 * order and constructs the holder only when neither is null. The private constructor just stores
 * the references.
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

public final class SecoundSliderBannerSingleCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiybiSliderBannerItemImage;

  @NonNull
  public final ProgressBar pbGiybiSecondSliderBannerItem;

  private SecoundSliderBannerSingleCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGiybiSliderBannerItemImage,
      @NonNull ProgressBar pbGiybiSecondSliderBannerItem) {
    this.rootView = rootView;
    this.ivGiybiSliderBannerItemImage = ivGiybiSliderBannerItemImage;
    this.pbGiybiSecondSliderBannerItem = pbGiybiSecondSliderBannerItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecoundSliderBannerSingleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecoundSliderBannerSingleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the slide's own root. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.secound_slider_banner_single_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecoundSliderBannerSingleCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivGiybiSliderBannerItemImage;
      ImageView ivGiybiSliderBannerItemImage = rootView.findViewById(id);
      if (ivGiybiSliderBannerItemImage == null) {
        break missingId;
      }

      // Reached only if the image was found, so a missing progress bar is reported only when the
      // image exists.
      id = R.id.pbGiybiSecondSliderBannerItem;
      ProgressBar pbGiybiSecondSliderBannerItem = rootView.findViewById(id);
      if (pbGiybiSecondSliderBannerItem == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after both lookups, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new SecoundSliderBannerSingleCellBinding((RelativeLayout) rootView,
          ivGiybiSliderBannerItemImage, pbGiybiSecondSliderBannerItem);
    }
    // For an absent progress bar, id holds R.id.pbGiybiSecondSliderBannerItem. The message then
    // ends with that entry name, prefixed by package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
