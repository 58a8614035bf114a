/*
 * Binds the toolbar_wishlist_detail layout, whose root view is an AppBarLayout, to typed fields
 * for a nested Toolbar and title text view. Either inflate overload inflates the layout without
 * attaching it, adds it to the parent by hand if asked, and then calls bind. bind casts the root
 * and searches below it for the two child ids in order. The first id it fails to find is reported
 * in a NullPointerException.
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

/**
 * generated view binding class for {@code R.layout.toolbar_wishlist_detail}
 */
public final class ToolbarWishlistDetailBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Refers to the same object as rootView, since the layout root is the app bar itself.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final OSTextView titleTV;

  private ToolbarWishlistDetailBinding(@NonNull AppBarLayout rootView,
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
  public static ToolbarWishlistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have no parent to resolve against and are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWishlistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_wishlist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWishlistDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with a
      // ClassCastException instead of the missing-view message.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.baseToolbar;
      // The search covers the views below the root and not the root itself.
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ToolbarWishlistDetailBinding((AppBarLayout) rootView, appbar, baseToolbar,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
