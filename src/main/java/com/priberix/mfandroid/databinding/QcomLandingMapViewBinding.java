/*
 * Holds typed references to the four views of the qcom_landing_map_view layout under its
 * ConstraintLayout root: a frame with a text view, a MapView and an image view. Both inflate
 * overloads inflate the layout without attaching it, add it to the parent only if asked, and hand
 * the root to bind. bind checks each id in turn and builds the binding only when all four are
 * found, so every public field is non-null once construction succeeds.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.gms.maps.MapView;

public final class QcomLandingMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLandingNumerator;

  @NonNull
  public final MapView googleMap;

  @NonNull
  public final AppCompatImageView ivLandingNoMapImage;

  @NonNull
  public final OSTextView tvLandingNumerator;

  private QcomLandingMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLandingNumerator, @NonNull MapView googleMap,
      @NonNull AppCompatImageView ivLandingNoMapImage, @NonNull OSTextView tvLandingNumerator) {
    this.rootView = rootView;
    this.flLandingNumerator = flLandingNumerator;
    this.googleMap = googleMap;
    this.ivLandingNoMapImage = ivLandingNoMapImage;
    this.tvLandingNumerator = tvLandingNumerator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcomLandingMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcomLandingMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true it must
    // be non-null, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.qcom_landing_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QcomLandingMapViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flLandingNumerator;
      FrameLayout flLandingNumerator = ViewBindings.findChildViewById(rootView, id);
      if (flLandingNumerator == null) {
        break missingId;
      }

      // The resource id is google_map while the field is googleMap, so the layout must keep that
      // exact id, or this lookup misses and control lands in the throw below.
      id = R.id.google_map;
      MapView googleMap = ViewBindings.findChildViewById(rootView, id);
      if (googleMap == null) {
        break missingId;
      }

      id = R.id.ivLandingNoMapImage;
      AppCompatImageView ivLandingNoMapImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLandingNoMapImage == null) {
        break missingId;
      }

      id = R.id.tvLandingNumerator;
      OSTextView tvLandingNumerator = ViewBindings.findChildViewById(rootView, id);
      if (tvLandingNumerator == null) {
        break missingId;
      }

      return new QcomLandingMapViewBinding((ConstraintLayout) rootView, flLandingNumerator,
          googleMap, ivLandingNoMapImage, tvLandingNumerator);
    }
    // Turns the failing id into its full resource name in package:type/entry form, so the
    // exception names the exact view; for example, with only tvLandingNumerator absent, the first
    // three checks pass and the message ends in id/tvLandingNumerator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
