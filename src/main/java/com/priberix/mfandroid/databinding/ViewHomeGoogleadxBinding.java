/*
 * Binds the home-screen native ad layout: a FrameLayout root holding a ShimmerFrameLayout, a
 * UnifiedNativeAdView and a MediaView. inflate builds the layout and passes it to bind, which
 * checks each required view before creating the binding, so none of its fields is null once it is
 * constructed.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class ViewHomeGoogleadxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediaView adMediaHome;

  @NonNull
  public final FrameLayout flGoogleAdx;

  @NonNull
  public final ShimmerFrameLayout sflGoogleAdx;

  @NonNull
  public final UnifiedNativeAdView unifiedNativeAdViewHome;

  private ViewHomeGoogleadxBinding(@NonNull FrameLayout rootView, @NonNull MediaView adMediaHome,
      @NonNull FrameLayout flGoogleAdx, @NonNull ShimmerFrameLayout sflGoogleAdx,
      @NonNull UnifiedNativeAdView unifiedNativeAdViewHome) {
    this.rootView = rootView;
    this.adMediaHome = adMediaHome;
    this.flGoogleAdx = flGoogleAdx;
    this.sflGoogleAdx = sflGoogleAdx;
    this.unifiedNativeAdViewHome = unifiedNativeAdViewHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGoogleadxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGoogleadxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_googleadx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGoogleadxBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Only the first missing view is reported. If adMediaHome is absent, sflGoogleAdx and
    // unifiedNativeAdViewHome are never looked up.
    missingId: {
      id = R.id.adMediaHome;
      MediaView adMediaHome = rootView.findViewById(id);
      if (adMediaHome == null) {
        break missingId;
      }

      // The root doubles as flGoogleAdx without a lookup. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      FrameLayout flGoogleAdx = (FrameLayout) rootView;

      id = R.id.sflGoogleAdx;
      ShimmerFrameLayout sflGoogleAdx = rootView.findViewById(id);
      if (sflGoogleAdx == null) {
        break missingId;
      }

      id = R.id.unifiedNativeAdViewHome;
      UnifiedNativeAdView unifiedNativeAdViewHome = rootView.findViewById(id);
      if (unifiedNativeAdViewHome == null) {
        break missingId;
      }

      return new ViewHomeGoogleadxBinding((FrameLayout) rootView, adMediaHome, flGoogleAdx,
          sflGoogleAdx, unifiedNativeAdViewHome);
    }
    // Reports the id left in id by the failed lookup, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
