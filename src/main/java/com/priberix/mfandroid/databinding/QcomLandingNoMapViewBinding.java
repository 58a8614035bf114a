/*
 * Wraps the qcom_landing_no_map_view layout, a ConstraintLayout whose one required child is an
 * image view. inflate loads the layout detached, attaches it to the parent only when asked, and
 * passes the root to bind, which resolves the image view or throws.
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

public final class QcomLandingNoMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoMapImage;

  private QcomLandingNoMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNoMapImage) {
    this.rootView = rootView;
    this.ivNoMapImage = ivNoMapImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcomLandingNoMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcomLandingNoMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qcom_landing_no_map_view, parent, false);
    // With attachToParent true the parent must be non-null, or addView fails with
    // NullPointerException; the one-argument overload passes null and false, so it never reaches
    // this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QcomLandingNoMapViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivNoMapImage;
      AppCompatImageView ivNoMapImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMapImage == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new QcomLandingNoMapViewBinding((ConstraintLayout) rootView, ivNoMapImage);
    }
    // Reached only through the break, with id still holding ivNoMapImage, the one id this layout
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
