/*
 * Binds the qcom_landing_banner_view layout: an image, three text views and a description
 * container. bind looks up five ids in order, but takes clLandingBannerLayout straight from the
 * root view, so that field and getRoot return the same object. A missing view throws a
 * NullPointerException naming it, and a root that is not a ConstraintLayout fails at the cast.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class QcomLandingBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLandingBannerDesc;

  /**
   * Always the same object as rootView, because bind assigns the root here instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout clLandingBannerLayout;

  @NonNull
  public final AppCompatImageView ivLandingBanner;

  @NonNull
  public final OSTextView tvLandingBannerSubTitleTv;

  @NonNull
  public final OSTextView tvLandingBannerTitle;

  @NonNull
  public final OSTextView tvLandingNumerator;

  /**
   * Takes the root twice, once as rootView and once as clLandingBannerLayout; bind passes the same
   * view for both.
   */
  private QcomLandingBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLandingBannerDesc,
      @NonNull ConstraintLayout clLandingBannerLayout,
      @NonNull AppCompatImageView ivLandingBanner, @NonNull OSTextView tvLandingBannerSubTitleTv,
      @NonNull OSTextView tvLandingBannerTitle, @NonNull OSTextView tvLandingNumerator) {
    this.rootView = rootView;
    this.clLandingBannerDesc = clLandingBannerDesc;
    this.clLandingBannerLayout = clLandingBannerLayout;
    this.ivLandingBanner = ivLandingBanner;
    this.tvLandingBannerSubTitleTv = tvLandingBannerSubTitleTv;
    this.tvLandingBannerTitle = tvLandingBannerTitle;
    this.tvLandingNumerator = tvLandingNumerator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcomLandingBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcomLandingBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qcom_landing_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QcomLandingBannerViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    missingId: {
      id = R.id.clLandingBannerDesc;
      ConstraintLayout clLandingBannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (clLandingBannerDesc == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only the
      // root's children and could not return the root itself. The cast runs here, before the
      // remaining lookups, so a root of another type fails with ClassCastException even when later
      // views are also missing.
      ConstraintLayout clLandingBannerLayout = (ConstraintLayout) rootView;

      id = R.id.ivLandingBanner;
      AppCompatImageView ivLandingBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivLandingBanner == null) {
        break missingId;
      }

      // If the subtitle is absent, the description container and the image pass, and id holds
      // R.id.tvLandingBannerSubTitleTv when the block is left.
      id = R.id.tvLandingBannerSubTitleTv;
      OSTextView tvLandingBannerSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tvLandingBannerSubTitleTv == null) {
        break missingId;
      }

      id = R.id.tvLandingBannerTitle;
      OSTextView tvLandingBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLandingBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvLandingNumerator;
      OSTextView tvLandingNumerator = ViewBindings.findChildViewById(rootView, id);
      if (tvLandingNumerator == null) {
        break missingId;
      }

      // The cast repeats the one at the clLandingBannerLayout step, which has already succeeded by
      // this point.
      return new QcomLandingBannerViewBinding((ConstraintLayout) rootView, clLandingBannerDesc,
          clLandingBannerLayout, ivLandingBanner, tvLandingBannerSubTitleTv, tvLandingBannerTitle,
          tvLandingNumerator);
    }
    // Converts the remembered id into its package:id/name form, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
