/*
 * Binds a blog_banner_single_cell layout: a RelativeLayout root holding a banner image and a
 * progress bar. inflate creates the tree and passes it to bind. bind resolves the image and then
 * the progress bar, and either returns a binding with both non-null or throws naming the first one
 * missing.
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

public final class BlogBannerSingleCellBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiybiBlogBannerItemImage;

  @NonNull
  public final ProgressBar pbGiybiMainBlogBannerProgress;

  private BlogBannerSingleCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGiybiBlogBannerItemImage,
      @NonNull ProgressBar pbGiybiMainBlogBannerProgress) {
    this.rootView = rootView;
    this.ivGiybiBlogBannerItemImage = ivGiybiBlogBannerItemImage;
    this.pbGiybiMainBlogBannerProgress = pbGiybiMainBlogBannerProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogBannerSingleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogBannerSingleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is not attached here; attaching happens
    // below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.blog_banner_single_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogBannerSingleCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivGiybiBlogBannerItemImage;
      ImageView ivGiybiBlogBannerItemImage = rootView.findViewById(id);
      if (ivGiybiBlogBannerItemImage == null) {
        break missingId;
      }

      // Checked after the image, so a layout missing both reports ivGiybiBlogBannerItemImage.
      id = R.id.pbGiybiMainBlogBannerProgress;
      ProgressBar pbGiybiMainBlogBannerProgress = rootView.findViewById(id);
      if (pbGiybiMainBlogBannerProgress == null) {
        break missingId;
      }

      return new BlogBannerSingleCellBinding((RelativeLayout) rootView, ivGiybiBlogBannerItemImage,
          pbGiybiMainBlogBannerProgress);
    }
    // Builds the message from the resource name of the id that failed, so the exception shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
