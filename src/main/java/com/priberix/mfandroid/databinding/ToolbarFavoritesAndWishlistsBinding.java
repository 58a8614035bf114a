/*
 * Wraps the views of the toolbar_favorites_and_wishlists layout in one object. Either inflate
 * overload builds the tree, optionally adds it to a parent and passes it to bind. bind casts the
 * root to AppBarLayout, finds three required descendants by id and stores them with the root in
 * final fields. A missing id ends bind with a NullPointerException naming the resource, so callers
 * either get every view or none.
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

public final class ToolbarFavoritesAndWishlistsBinding implements ViewBinding {
  /**
   * Same object as appbar, held under its own field so getRoot can return it.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView searchButtonIV;

  @NonNull
  public final OSTextView titleTV;

  @NonNull
  public final Toolbar toolbarFavorites;

  private ToolbarFavoritesAndWishlistsBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView searchButtonIV,
      @NonNull OSTextView titleTV, @NonNull Toolbar toolbarFavorites) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.searchButtonIV = searchButtonIV;
    this.titleTV = titleTV;
    this.toolbarFavorites = toolbarFavorites;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFavoritesAndWishlistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFavoritesAndWishlistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent only supplies
    // LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.toolbar_favorites_and_wishlists, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFavoritesAndWishlistsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the app bar; a root of another type throws ClassCastException.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.searchButtonIV;
      ImageView searchButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbarFavorites;
      Toolbar toolbarFavorites = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFavorites == null) {
        break missingId;
      }

      return new ToolbarFavoritesAndWishlistsBinding((AppBarLayout) rootView, appbar,
          searchButtonIV, titleTV, toolbarFavorites);
    }
    // id still holds the lookup that failed, so if only titleTV were absent the message would end
    // with titleTV's id name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
