/*
 * Holds the two required children of a banner cell, a RecyclerView and its title text, found under
 * a LinearLayout root. inflate creates the detached tree and can append it to a parent. bind
 * throws with the missing id before construction, so callers receive a fully resolved binding or
 * an exception.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class SecoundSliderBannerCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGiybiSecondSliderBanner;

  @NonNull
  public final OSTextView tvGiybiSecondBannerTitle;

  private SecoundSliderBannerCellBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGiybiSecondSliderBanner,
      @NonNull OSTextView tvGiybiSecondBannerTitle) {
    this.rootView = rootView;
    this.rvGiybiSecondSliderBanner = rvGiybiSecondSliderBanner;
    this.tvGiybiSecondBannerTitle = tvGiybiSecondBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecoundSliderBannerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecoundSliderBannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false. Attaching, when requested,
    // is done separately so that bind still receives the root.
    View root = inflater.inflate(R.layout.secound_slider_banner_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecoundSliderBannerCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The RecyclerView is checked first. If both views are absent, the message names only
      // rvGiybiSecondSliderBanner.
      id = R.id.rvGiybiSecondSliderBanner;
      RecyclerView rvGiybiSecondSliderBanner = rootView.findViewById(id);
      if (rvGiybiSecondSliderBanner == null) {
        break missingId;
      }

      id = R.id.tvGiybiSecondBannerTitle;
      OSTextView tvGiybiSecondBannerTitle = rootView.findViewById(id);
      if (tvGiybiSecondBannerTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException here, not during lookup.
      return new SecoundSliderBannerCellBinding((LinearLayout) rootView,
          rvGiybiSecondSliderBanner, tvGiybiSecondBannerTitle);
    }
    // id still holds the id of the lookup that returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
