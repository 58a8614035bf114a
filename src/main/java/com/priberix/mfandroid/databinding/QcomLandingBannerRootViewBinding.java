/*
 * Binds the qcom_landing_banner_root_view layout, whose FrameLayout root holds one ViewPager2
 * reachable through vpQcomLandingBanner. inflate builds the layout and defers to bind, which
 * checks that single id and casts the root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priberix.mfandroid.R;

public final class QcomLandingBannerRootViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 vpQcomLandingBanner;

  private QcomLandingBannerRootViewBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 vpQcomLandingBanner) {
    this.rootView = rootView;
    this.vpQcomLandingBanner = vpQcomLandingBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcomLandingBannerRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcomLandingBannerRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if asked for, is done below with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.qcom_landing_banner_root_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QcomLandingBannerRootViewBinding bind(@NonNull View rootView) {
    // With a single lookup, the label only routes a failure to the throw with
    // R.id.vpQcomLandingBanner still in id.
    int id;
    missingId: {
      id = R.id.vpQcomLandingBanner;
      ViewPager2 vpQcomLandingBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpQcomLandingBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new QcomLandingBannerRootViewBinding((FrameLayout) rootView, vpQcomLandingBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
