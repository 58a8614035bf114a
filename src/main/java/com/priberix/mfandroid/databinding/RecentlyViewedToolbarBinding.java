/*
 * Binds the recently_viewed_toolbar layout, whose root is an AppBarLayout holding a search-bar
 * container and back and search icons. inflate builds that tree, and bind resolves the three
 * children by id, returning a holder or throwing for the first absent one.
 * RecentlyViewedProductsFragmentBinding reuses bind on the view it finds for its included toolbar.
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

public final class RecentlyViewedToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, exposed publicly so callers reach the app bar without going through
   * getRoot.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout clHomeSearchBar;

  @NonNull
  public final ImageView ivSearchBarBack;

  @NonNull
  public final ImageView ivSearchBarSearch;

  private RecentlyViewedToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout clHomeSearchBar,
      @NonNull ImageView ivSearchBarBack, @NonNull ImageView ivSearchBarSearch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clHomeSearchBar = clHomeSearchBar;
    this.ivSearchBarBack = ivSearchBarBack;
    this.ivSearchBarSearch = ivSearchBarSearch;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyViewedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlyViewedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens by addView below so bind always
    // receives the AppBarLayout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recently_viewed_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlyViewedToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is the app bar, so it is cast rather than looked up. A root that is not an
      // AppBarLayout throws ClassCastException here. This runs before id is first assigned, but no
      // break can occur until after the next assignment.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.clHomeSearchBar;
      RelativeLayout clHomeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clHomeSearchBar == null) {
        break missingId;
      }

      id = R.id.ivSearchBarBack;
      ImageView ivSearchBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBarBack == null) {
        break missingId;
      }

      // With clHomeSearchBar and ivSearchBarBack present but this icon absent, id stays at
      // R.id.ivSearchBarSearch and the exception names it.
      id = R.id.ivSearchBarSearch;
      ImageView ivSearchBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBarSearch == null) {
        break missingId;
      }

      return new RecentlyViewedToolbarBinding((AppBarLayout) rootView, appbar, clHomeSearchBar,
          ivSearchBarBack, ivSearchBarSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
