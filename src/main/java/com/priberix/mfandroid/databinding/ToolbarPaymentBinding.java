/*
 * Binds the toolbar_payment layout, whose AppBarLayout root must contain a Toolbar with id
 * baseToolbar and an OSTextView with id titleTV. inflate builds and optionally attaches the tree
 * before calling bind. bind verifies both children in that order and returns them in final fields,
 * or throws a NullPointerException that names the missing id.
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

public final class ToolbarPaymentBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final OSTextView titleTV;

  /**
   * Private; bind passes the same root view as both rootView and appbar.
   */
  private ToolbarPaymentBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar baseToolbar, @NonNull OSTextView titleTV) {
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
  public static ToolbarPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated AppBarLayout; parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.toolbar_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.baseToolbar;
      // A view of the wrong class under this id throws ClassCastException on assignment instead of
      // taking the break.
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ToolbarPaymentBinding((AppBarLayout) rootView, appbar, baseToolbar, titleTV);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
