/*
 * Builds or wraps the toolbar_category_root view tree: an AppBarLayout root holding a search bar
 * container with its background and text view, the image views imageView10 and ivN11LogoLeft, and
 * a notifications RelativeLayout. inflate creates the tree and passes it to bind. bind casts the
 * root, finds the six children by id and returns an instance, or throws naming the first one
 * missing. Fields are final and set once in the private constructor, so only bind creates
 * instances.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarCategoryRootBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same AppBarLayout instance as rootView.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clCategorySearchBar;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView ivN11LogoLeft;

  /**
   * Held as a RelativeLayout. A view of another class under this id makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final RelativeLayout ivNotifications;

  @NonNull
  public final ImageView ivSearchBackground;

  @NonNull
  public final OSTextView tvSearchBar;

  private ToolbarCategoryRootBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout clCategorySearchBar, @NonNull ImageView imageView10,
      @NonNull ImageView ivN11LogoLeft, @NonNull RelativeLayout ivNotifications,
      @NonNull ImageView ivSearchBackground, @NonNull OSTextView tvSearchBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clCategorySearchBar = clCategorySearchBar;
    this.imageView10 = imageView10;
    this.ivN11LogoLeft = ivN11LogoLeft;
    this.ivNotifications = ivNotifications;
    this.ivSearchBackground = ivSearchBackground;
    this.tvSearchBar = tvSearchBar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCategoryRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, so parent only provides layout params. addView attaches it
   * afterwards, throwing on a null parent if attachToParent is true.
   */
  @NonNull
  public static ToolbarCategoryRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_category_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is clCategorySearchBar, imageView10, ivN11LogoLeft, ivNotifications,
   * ivSearchBackground, tvSearchBar. When imageView10 and tvSearchBar are both absent, only
   * imageView10 is reported.
   */
  @NonNull
  public static ToolbarCategoryRootBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root of another type throws ClassCastException first.
    AppBarLayout appbar = (AppBarLayout) rootView;

    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.clCategorySearchBar;
      ConstraintLayout clCategorySearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clCategorySearchBar == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.ivN11LogoLeft;
      ImageView ivN11LogoLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivN11LogoLeft == null) {
        break missingId;
      }

      id = R.id.ivNotifications;
      RelativeLayout ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.ivSearchBackground;
      ImageView ivSearchBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBackground == null) {
        break missingId;
      }

      id = R.id.tvSearchBar;
      OSTextView tvSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBar == null) {
        break missingId;
      }

      return new ToolbarCategoryRootBinding((AppBarLayout) rootView, appbar, clCategorySearchBar,
          imageView10, ivN11LogoLeft, ivNotifications, ivSearchBackground, tvSearchBar);
    }
    // The message carries the resource name of the failed id, for example one ending in
    // id/ivN11LogoLeft when that image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
