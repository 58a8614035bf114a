/*
 * Binds one story banner cell, a LinearLayout root containing an image, a progress bar and a title
 * in the custom OSTextView. inflate creates the cell detached or attached as asked and always
 * hands its own root to bind. bind requires all three children and otherwise throws
 * NullPointerException with the first missing ID's name. The object keeps final references to
 * these views, so repeated reads after binding need no further tree search.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class MainStoryBannerSingleItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiybiMainStoryBannerImage;

  @NonNull
  public final ProgressBar pbGiybiMainStoryBannerProgress;

  @NonNull
  public final OSTextView tvGiybiMainStoryBannerTitle;

  private MainStoryBannerSingleItemCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiybiMainStoryBannerImage,
      @NonNull ProgressBar pbGiybiMainStoryBannerProgress,
      @NonNull OSTextView tvGiybiMainStoryBannerTitle) {
    this.rootView = rootView;
    this.ivGiybiMainStoryBannerImage = ivGiybiMainStoryBannerImage;
    this.pbGiybiMainStoryBannerProgress = pbGiybiMainStoryBannerProgress;
    this.tvGiybiMainStoryBannerTitle = tvGiybiMainStoryBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStoryBannerSingleItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStoryBannerSingleItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the view returned is the cell
    // itself rather than parent, and bind needs the cell as its starting view.
    View root = inflater.inflate(R.layout.main_story_banner_single_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStoryBannerSingleItemCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivGiybiMainStoryBannerImage;
      ImageView ivGiybiMainStoryBannerImage = rootView.findViewById(id);
      if (ivGiybiMainStoryBannerImage == null) {
        break missingId;
      }

      id = R.id.pbGiybiMainStoryBannerProgress;
      ProgressBar pbGiybiMainStoryBannerProgress = rootView.findViewById(id);
      if (pbGiybiMainStoryBannerProgress == null) {
        break missingId;
      }

      id = R.id.tvGiybiMainStoryBannerTitle;
      // The lookup is typed to OSTextView, so a view with this ID but of another class fails with
      // ClassCastException at this assignment rather than through the missing-ID path.
      OSTextView tvGiybiMainStoryBannerTitle = rootView.findViewById(id);
      if (tvGiybiMainStoryBannerTitle == null) {
        break missingId;
      }

      return new MainStoryBannerSingleItemCellBinding((LinearLayout) rootView,
          ivGiybiMainStoryBannerImage, pbGiybiMainStoryBannerProgress, tvGiybiMainStoryBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
