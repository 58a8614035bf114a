/*
 * Binds the main_banner_layout layout: inflate creates its FrameLayout root, and bind finds the
 * banner ImageView and a ProgressBar by id. It fails with a NullPointerException that names
 * whichever view is missing first.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class MainBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mainBannerIV;

  /**
   * Resolved from R.id.progressBar among the views under this binding's root.
   */
  @NonNull
  public final ProgressBar progressBar;

  private MainBannerLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView mainBannerIV,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.mainBannerIV = mainBannerIV;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root; addView performs
    // attachment when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mainBannerIV;
      ImageView mainBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerIV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both lookups succeeded here; a root that is not a FrameLayout throws ClassCastException at
      // this cast.
      return new MainBannerLayoutBinding((FrameLayout) rootView, mainBannerIV, progressBar);
    }
    // If mainBannerIV is absent, progressBar is never looked up and the message names
    // mainBannerIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
