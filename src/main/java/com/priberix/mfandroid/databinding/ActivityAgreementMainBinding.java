/*
 * Binds the activity_agreement_main layout, a RelativeLayout root whose single required child is
 * the FrameLayout frame_main, with both inflate overloads ending in bind().
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ActivityAgreementMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameMain;

  private ActivityAgreementMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameMain) {
    this.rootView = rootView;
    this.frameMain = frameMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding to it happens separately below; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agreement_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementMainBinding bind(@NonNull View rootView) {
    int id = R.id.frame_main;
    FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
    // With only one child, a plain null check replaces the labeled-block exit used by larger
    // bindings, but the error text is the same.
    if (frameMain == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the given root is not a RelativeLayout.
    return new ActivityAgreementMainBinding((RelativeLayout) rootView, frameMain);
  }
}
