/*
 * Builds or wraps the toolbar_category view tree: an AppBarLayout root whose children form a
 * search bar (a container, a background image, an icon and a text view), plus a back image and a
 * notifications RelativeLayout. inflate creates the tree and passes it to bind. bind casts the
 * root, finds the six children by id and returns an instance, or throws naming the first missing
 * one. All fields are final and set once in the private constructor.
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

public final class ToolbarCategoryBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, since both fields receive the cast root.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clCategorySearchBar;

  @NonNull
  public final ImageView ivBackButton;

  /**
   * Held as a RelativeLayout. bind assigns the lookup result to this type, so a view of a
   * different class under this id throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivNotifications;

  @NonNull
  public final ImageView ivSearchBackground;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final OSTextView tvSearchBar;

  private ToolbarCategoryBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout clCategorySearchBar, @NonNull ImageView ivBackButton,
      @NonNull RelativeLayout ivNotifications, @NonNull ImageView ivSearchBackground,
      @NonNull ImageView ivSearchIcon, @NonNull OSTextView tvSearchBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clCategorySearchBar = clCategorySearchBar;
    this.ivBackButton = ivBackButton;
    this.ivNotifications = ivNotifications;
    this.ivSearchBackground = ivSearchBackground;
    this.ivSearchIcon = ivSearchIcon;
    this.tvSearchBar = tvSearchBar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Attaching is left to addView, which needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ToolbarCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in field order, clCategorySearchBar first and tvSearchBar last. If
   * ivSearchIcon and tvSearchBar are both absent, the error names ivSearchIcon.
   */
  @NonNull
  public static ToolbarCategoryBinding bind(@NonNull View rootView) {
    // The root cast comes before the lookups, so a wrong root type fails with ClassCastException
    // rather than the missing-view message.
    AppBarLayout appbar = (AppBarLayout) rootView;

    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.clCategorySearchBar;
      ConstraintLayout clCategorySearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clCategorySearchBar == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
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

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.tvSearchBar;
      OSTextView tvSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBar == null) {
        break missingId;
      }

      return new ToolbarCategoryBinding((AppBarLayout) rootView, appbar, clCategorySearchBar,
          ivBackButton, ivNotifications, ivSearchBackground, ivSearchIcon, tvSearchBar);
    }
    // id holds the id of the lookup that returned null, turned here into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
