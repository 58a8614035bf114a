/*
 * Holds typed references to the Garage11 home-banner layout: a FrameLayout root with two
 * constraint layouts, three images, a placeholder view, a shimmer layout and three text views.
 * inflate builds the tree and passes the root to bind, which checks ten child IDs in field order
 * and stops at the first miss; only when all ten are found does it call the private constructor,
 * so no field of a holder is null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewHomeGarage11BannerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clGarage11Banner;

  @NonNull
  public final ConstraintLayout clHeaderGarage11Banner;

  @NonNull
  public final ImageView ivGarage11Banner;

  @NonNull
  public final ImageView ivLogoGarage11Banner;

  /**
   * Typed as plain View, unlike the image fields, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View ivPlaceholderNameGarage11Banner;

  @NonNull
  public final ImageView ivShadowGarage11Banner;

  @NonNull
  public final ShimmerFrameLayout sflHomeGarage11Banner;

  @NonNull
  public final OSTextView tvDiscoverGArage11Banner;

  @NonNull
  public final OSTextView tvNameGarage11Banner;

  @NonNull
  public final OSTextView tvTextGarage11Banner;

  private ViewHomeGarage11BannerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clGarage11Banner,
      @NonNull ConstraintLayout clHeaderGarage11Banner, @NonNull ImageView ivGarage11Banner,
      @NonNull ImageView ivLogoGarage11Banner, @NonNull View ivPlaceholderNameGarage11Banner,
      @NonNull ImageView ivShadowGarage11Banner,
      @NonNull ShimmerFrameLayout sflHomeGarage11Banner,
      @NonNull OSTextView tvDiscoverGArage11Banner, @NonNull OSTextView tvNameGarage11Banner,
      @NonNull OSTextView tvTextGarage11Banner) {
    this.rootView = rootView;
    this.clGarage11Banner = clGarage11Banner;
    this.clHeaderGarage11Banner = clHeaderGarage11Banner;
    this.ivGarage11Banner = ivGarage11Banner;
    this.ivLogoGarage11Banner = ivLogoGarage11Banner;
    this.ivPlaceholderNameGarage11Banner = ivPlaceholderNameGarage11Banner;
    this.ivShadowGarage11Banner = ivShadowGarage11Banner;
    this.sflHomeGarage11Banner = sflHomeGarage11Banner;
    this.tvDiscoverGArage11Banner = tvDiscoverGArage11Banner;
    this.tvNameGarage11Banner = tvNameGarage11Banner;
    this.tvTextGarage11Banner = tvTextGarage11Banner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGarage11BannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGarage11BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case; parent, when given, only lends layout params, and attaching
    // is the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_garage11_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGarage11BannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends either in the return or in a break that carries id, the last ID
    // tried, to the throw below.
    missingId: {
      id = R.id.clGarage11Banner;
      ConstraintLayout clGarage11Banner = ViewBindings.findChildViewById(rootView, id);
      if (clGarage11Banner == null) {
        break missingId;
      }

      id = R.id.clHeaderGarage11Banner;
      ConstraintLayout clHeaderGarage11Banner = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderGarage11Banner == null) {
        break missingId;
      }

      id = R.id.ivGarage11Banner;
      // If the view under this ID is not an ImageView, the assignment throws ClassCastException
      // instead of the missing-view error; the same holds for each typed lookup except the plain
      // View one.
      ImageView ivGarage11Banner = ViewBindings.findChildViewById(rootView, id);
      if (ivGarage11Banner == null) {
        break missingId;
      }

      id = R.id.ivLogoGarage11Banner;
      ImageView ivLogoGarage11Banner = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoGarage11Banner == null) {
        break missingId;
      }

      id = R.id.ivPlaceholderNameGarage11Banner;
      // Example: when only this view is missing, the four lookups before it succeed, id ends on
      // R.id.ivPlaceholderNameGarage11Banner and the five later IDs are never looked up.
      View ivPlaceholderNameGarage11Banner = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholderNameGarage11Banner == null) {
        break missingId;
      }

      id = R.id.ivShadowGarage11Banner;
      ImageView ivShadowGarage11Banner = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowGarage11Banner == null) {
        break missingId;
      }

      id = R.id.sflHomeGarage11Banner;
      ShimmerFrameLayout sflHomeGarage11Banner = ViewBindings.findChildViewById(rootView, id);
      if (sflHomeGarage11Banner == null) {
        break missingId;
      }

      id = R.id.tvDiscoverGArage11Banner;
      OSTextView tvDiscoverGArage11Banner = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverGArage11Banner == null) {
        break missingId;
      }

      id = R.id.tvNameGarage11Banner;
      OSTextView tvNameGarage11Banner = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGarage11Banner == null) {
        break missingId;
      }

      id = R.id.tvTextGarage11Banner;
      OSTextView tvTextGarage11Banner = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGarage11Banner == null) {
        break missingId;
      }

      // Root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ViewHomeGarage11BannerBinding((FrameLayout) rootView, clGarage11Banner,
          clHeaderGarage11Banner, ivGarage11Banner, ivLogoGarage11Banner,
          ivPlaceholderNameGarage11Banner, ivShadowGarage11Banner, sflHomeGarage11Banner,
          tvDiscoverGArage11Banner, tvNameGarage11Banner, tvTextGarage11Banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name of the missing ID appended to the
    // fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
