/*
 * Binds the activity_masterpass_purchase layout: a RelativeLayout root with five required
 * children, a FrameLayout, a plain View, a nested RelativeLayout, a ProgressBar and a ScrollView.
 * Both inflate overloads pass the inflated root to bind(), which looks up each child in field
 * order. bind() builds the binding only when all five are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ActivityMasterpassPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout embedded;

  @NonNull
  public final View emptyView;

  /**
   * Declared as a RelativeLayout, so the view with this id must be one, or bind() fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout mainCantainer;

  @NonNull
  public final ProgressBar masterpassProgressBar;

  @NonNull
  public final ScrollView scrollView;

  private ActivityMasterpassPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout embedded, @NonNull View emptyView,
      @NonNull RelativeLayout mainCantainer, @NonNull ProgressBar masterpassProgressBar,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.embedded = embedded;
    this.emptyView = emptyView;
    this.mainCantainer = mainCantainer;
    this.masterpassProgressBar = masterpassProgressBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterpassPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterpassPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the manual addView below does the attaching, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_masterpass_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterpassPurchaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so at the break id names the failed view; for example,
    // a missing progress bar leaves id at R.id.masterpassProgressBar and skips the scrollView
    // lookup.
    missingId: {
      id = R.id.embedded;
      FrameLayout embedded = ViewBindings.findChildViewById(rootView, id);
      if (embedded == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Typed as a plain View, so any view class under this id is accepted.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mainCantainer;
      RelativeLayout mainCantainer = ViewBindings.findChildViewById(rootView, id);
      if (mainCantainer == null) {
        break missingId;
      }

      id = R.id.masterpassProgressBar;
      ProgressBar masterpassProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (masterpassProgressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind() is not a RelativeLayout.
      return new ActivityMasterpassPurchaseBinding((RelativeLayout) rootView, embedded, emptyView,
          mainCantainer, masterpassProgressBar, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
