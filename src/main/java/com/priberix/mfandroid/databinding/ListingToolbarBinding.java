/*
 * Binds the listing_toolbar layout, rooted at an AppBarLayout, to typed references for its search
 * bar container, the search text, a back container, a back image and a share image. The root is
 * exposed twice, through getRoot() and through the appbar field, and both point to the same
 * object. inflate builds the tree and hands its root to bind, which resolves the five children and
 * fails on the first one that is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ListingToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Not looked up by id. bind casts the root to AppBarLayout, so appbar == getRoot() always holds.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clHomeSearchBar;

  /**
   * Typed as LinearLayout, so ImageView methods are not available on it.
   */
  @NonNull
  public final LinearLayout ivBackHomeSearchBar;

  @NonNull
  public final ImageView ivSearchBarBack;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final OSTextView tvListingSearchBar;

  private ListingToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout clHomeSearchBar, @NonNull LinearLayout ivBackHomeSearchBar,
      @NonNull ImageView ivSearchBarBack, @NonNull ImageView shareImageView,
      @NonNull OSTextView tvListingSearchBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clHomeSearchBar = clHomeSearchBar;
    this.ivBackHomeSearchBar = ivBackHomeSearchBar;
    this.ivSearchBarBack = ivSearchBarBack;
    this.shareImageView = shareImageView;
    this.tvListingSearchBar = tvListingSearchBar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so LayoutInflater returns the AppBarLayout itself for bind. parent, if
   * given, only shapes its layout params, and addView requires it to be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ListingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // This cast happens before any lookup and outside the break path. A root that is not an
      // AppBarLayout therefore throws ClassCastException instead of the missing-view exception.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.clHomeSearchBar;
      ConstraintLayout clHomeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clHomeSearchBar == null) {
        break missingId;
      }

      id = R.id.ivBackHomeSearchBar;
      LinearLayout ivBackHomeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHomeSearchBar == null) {
        break missingId;
      }

      id = R.id.ivSearchBarBack;
      ImageView ivSearchBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBarBack == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.tvListingSearchBar;
      OSTextView tvListingSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (tvListingSearchBar == null) {
        break missingId;
      }

      return new ListingToolbarBinding((AppBarLayout) rootView, appbar, clHomeSearchBar,
          ivBackHomeSearchBar, ivSearchBarBack, shareImageView, tvListingSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
