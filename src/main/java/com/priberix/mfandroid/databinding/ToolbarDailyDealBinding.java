/*
 * Binds the toolbar_daily_deal layout, whose root is an AppBarLayout, to typed references for a
 * search bar container and back and search image views. Both inflate overloads pass the new root
 * to bind, and bind can also take a root that is already inflated. bind either returns a binding
 * whose fields are all non-null or throws, naming the first child it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarDailyDealBinding implements ViewBinding {
  /**
   * Same object as appbar, because bind passes the root for both constructor parameters.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout clHomeSearchBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  private ToolbarDailyDealBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout clHomeSearchBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clHomeSearchBar = clHomeSearchBar;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDailyDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDailyDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the new root here. Attaching is left to addView
    // so that it happens only on request, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.toolbar_daily_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDailyDealBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The root itself is the app bar, so a root of any other type throws ClassCastException
      // before any child lookup runs.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.clHomeSearchBar;
      RelativeLayout clHomeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clHomeSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      return new ToolbarDailyDealBinding((AppBarLayout) rootView, appbar, clHomeSearchBar, ivBack,
          ivSearch);
    }
    // id still holds the lookup that failed. For example, if clHomeSearchBar is found but iv_back
    // is not, the message names iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
