/*
 * Gives typed access to the parallaxed header layout: a banner image, a banner text, a promotion
 * name text and a progress bar under a RelativeLayout root. inflate creates the layout and bind
 * fetches the four children once, in that order, throwing with the resource name of the first
 * absent id.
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
import com.priberix.mfandroid.widget.MontserratTextView;

@SuppressWarnings("ALL")
public final class FashionParallaxedHeaderViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout without a check.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fashionBannerImageView;

  @NonNull
  public final MontserratTextView fashionBannerTextView;

  @NonNull
  public final MontserratTextView fashionPromotionName;

  /**
   * The ProgressBar is required like the other children; a layout without the progressBar id
   * cannot be bound at all.
   */
  @NonNull
  public final ProgressBar progressBar;

  private FashionParallaxedHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fashionBannerImageView,
      @NonNull MontserratTextView fashionBannerTextView,
      @NonNull MontserratTextView fashionPromotionName,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.fashionBannerImageView = fashionBannerImageView;
    this.fashionBannerTextView = fashionBannerTextView;
    this.fashionPromotionName = fashionPromotionName;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FashionParallaxedHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FashionParallaxedHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the header root because attachToRoot is false; the parent, which must
    // be non-null if attachToParent is true, still provides layout parameters before addView.
    View root = inflater.inflate(R.layout.fashion_parallaxed_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FashionParallaxedHeaderViewBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    // findViewById searches rootView and everything below it; if an id occurs more than once, the
    // first match found is used.
    missingId: {
      id = R.id.fashionBannerImageView;
      ImageView fashionBannerImageView = rootView.findViewById(id);
      if (fashionBannerImageView == null) {
        break missingId;
      }

      id = R.id.fashionBannerTextView;
      MontserratTextView fashionBannerTextView = rootView.findViewById(id);
      if (fashionBannerTextView == null) {
        break missingId;
      }

      id = R.id.fashionPromotionName;
      MontserratTextView fashionPromotionName = rootView.findViewById(id);
      if (fashionPromotionName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new FashionParallaxedHeaderViewBinding((RelativeLayout) rootView,
          fashionBannerImageView, fashionBannerTextView, fashionPromotionName, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with the image and banner text present but fashionPromotionName absent, the message
    // ends with that entry's name and progressBar is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
