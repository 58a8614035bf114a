/*
 * Binds the single_banner_category_landing_cell layout, an image and a progress bar under a
 * RelativeLayout root. Both inflate overloads inflate the layout and pass it to bind, which looks
 * up the two views. bind throws NullPointerException naming the first view it cannot find.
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

public final class SingleBannerCategoryLandingCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the id of the same name, as is the progress bar below; the class does not link the
   * two views.
   */
  @NonNull
  public final ImageView ivGiybiSingleBannerImage;

  @NonNull
  public final ProgressBar pbGiybiSingleBannerProgress;

  private SingleBannerCategoryLandingCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGiybiSingleBannerImage, @NonNull ProgressBar pbGiybiSingleBannerProgress) {
    this.rootView = rootView;
    this.ivGiybiSingleBannerImage = ivGiybiSingleBannerImage;
    this.pbGiybiSingleBannerProgress = pbGiybiSingleBannerProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBannerCategoryLandingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBannerCategoryLandingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the cell root itself; a non-null parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.single_banner_category_landing_cell, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBannerCategoryLandingCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The image is checked first, so when both views are missing only its name is reported.
      id = R.id.ivGiybiSingleBannerImage;
      ImageView ivGiybiSingleBannerImage = rootView.findViewById(id);
      if (ivGiybiSingleBannerImage == null) {
        break missingId;
      }

      id = R.id.pbGiybiSingleBannerProgress;
      ProgressBar pbGiybiSingleBannerProgress = rootView.findViewById(id);
      if (pbGiybiSingleBannerProgress == null) {
        break missingId;
      }

      // Both views were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new SingleBannerCategoryLandingCellBinding((RelativeLayout) rootView,
          ivGiybiSingleBannerImage, pbGiybiSingleBannerProgress);
    }
    // Turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
