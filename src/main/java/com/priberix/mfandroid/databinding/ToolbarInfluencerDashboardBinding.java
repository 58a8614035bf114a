/*
 * Wraps the toolbar_influencer_dashboard layout, whose AppBarLayout root contains a Toolbar, a
 * back ImageView and an OSTextView title, in a binding with one final field per view. inflate
 * builds the view tree and then delegates to bind, which callers can also use on an existing root.
 * Lookups run back button, then title, then toolbar, and stop at the first one that is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarInfluencerDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to appbar.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backButtonIV;

  @NonNull
  public final OSTextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarInfluencerDashboardBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView backButtonIV, @NonNull OSTextView titleTV,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButtonIV = backButtonIV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarInfluencerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarInfluencerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_influencer_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarInfluencerDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Cast without a lookup because the root view is the app bar; a root of any other type
      // throws ClassCastException here.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.backButtonIV;
      ImageView backButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (backButtonIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found among the root's descendants, so the layout needs a child view with this ID as well
      // as the AppBarLayout root.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarInfluencerDashboardBinding((AppBarLayout) rootView, appbar, backButtonIV,
          titleTV, toolbar);
    }
    // Reached only through a break. If backButtonIV resolves but titleTV does not, id is
    // R.id.titleTV and getResourceName turns it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
