/*
 * Binds the promotion-detail toolbar layout: an app bar root holding a search-bar container, back,
 * search and share icons and a title text view. Each inflate call routes through bind. Bind
 * resolves the five children in the order search bar, back, search, share, title, and stops at the
 * first one that is missing. If one is missing it throws with that view's resource name. Otherwise
 * it returns an immutable holder whose fields all point into the same view tree.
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

public final class ToolbarPromotionDetailBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Refers to the same AppBarLayout instance as rootView and getRoot.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout clHomeSearchBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final OSTextView tvTitle;

  private ToolbarPromotionDetailBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout clHomeSearchBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull ImageView ivShare,
      @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clHomeSearchBar = clHomeSearchBar;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach false gives the root correct layout params without
    // adding it twice; callers must not pass attachToParent true with a null parent.
    View root = inflater.inflate(R.layout.toolbar_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPromotionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      // Any root type other than AppBarLayout fails here with ClassCastException, before the
      // missing-id path can run.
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

      // Each lookup overwrites id before searching, so on a break id always names the view that
      // was just not found.
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not an OSTextView fails with ClassCastException rather than with the missing-view
      // exception.
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarPromotionDetailBinding((AppBarLayout) rootView, appbar, clHomeSearchBar,
          ivBack, ivSearch, ivShare, tvTitle);
    }
    // Example: if iv_back and every earlier view exist but iv_search does not, id holds
    // R.id.iv_search, and the message ends with that entry's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
