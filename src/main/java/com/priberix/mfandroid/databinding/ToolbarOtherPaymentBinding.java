/*
 * Binds the toolbar_other_payment layout: an AppBarLayout root holding a Toolbar and an
 * OSTextView, both required. inflate produces the tree and passes it to bind, which checks each
 * child in turn. bind either returns an object with final references to all three views or throws
 * a NullPointerException naming the first absent id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarOtherPaymentBinding implements ViewBinding {
  /**
   * Identical to appbar; this copy backs getRoot.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final OSTextView titleTV;

  private ToolbarOtherPaymentBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Toolbar baseToolbar, @NonNull OSTextView titleTV) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.baseToolbar = baseToolbar;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOtherPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarOtherPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_other_payment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOtherPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before the lookups, so a wrong root type surfaces as ClassCastException
      // rather than a missing-id message.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.baseToolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      // Reached only after baseToolbar is found; if titleTV alone is absent, id is R.id.titleTV at
      // the break and that name is reported.
      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ToolbarOtherPaymentBinding((AppBarLayout) rootView, appbar, baseToolbar, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
