/*
 * Holds typed references to a layout rooted in an AppBarLayout: a search-bar RelativeLayout, back
 * and search ImageViews, and a title OSTextView. The inflate overloads build the tree from
 * R.layout.toolbar_product_cargo_details and hand the root to bind. bind casts the root, resolves
 * the four children by id one after another, and throws a NullPointerException naming the first id
 * it cannot find.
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
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarProductCargoDetailsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Read from R.id.clHomeSearchBar and assigned as a RelativeLayout, so the view behind that id
   * must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout clHomeSearchBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final OSTextView tvTitle;

  private ToolbarProductCargoDetailsBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout clHomeSearchBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clHomeSearchBar = clHomeSearchBar;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProductCargoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProductCargoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the AppBarLayout as the returned root; parent only lends
    // its layout params.
    View root = inflater.inflate(R.layout.toolbar_product_cargo_details, parent, false);
    // Calling with attachToParent true and a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProductCargoDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // appbar is the root itself, so getRoot and appbar return the same object. A root of another
      // type throws ClassCastException before any lookup.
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

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarProductCargoDetailsBinding((AppBarLayout) rootView, appbar,
          clHomeSearchBar, ivBack, ivSearch, tvTitle);
    }
    // Lookups run as search bar, back, search, title. If both iv_search and tv_title are missing,
    // the message names only iv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
