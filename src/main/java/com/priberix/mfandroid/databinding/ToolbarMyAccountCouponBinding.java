/*
 * Binds the toolbar_my_account_coupon layout, whose root is an AppBarLayout, to fields for that
 * app bar and for a back ImageView, a search ImageView, an OSTextView title and a Toolbar inside
 * it. inflate builds the tree and delegates to bind, which callers may also use on an existing
 * root. bind casts the root, then runs four child lookups in order and stops at the first one that
 * returns null. A binding is returned only when every field is filled.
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

public final class ToolbarMyAccountCouponBinding implements ViewBinding {
  /**
   * Holds the same instance as appbar.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backButtonIV;

  @NonNull
  public final ImageView searchButtonIV;

  @NonNull
  public final OSTextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarMyAccountCouponBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView backButtonIV,
      @NonNull ImageView searchButtonIV, @NonNull OSTextView titleTV, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButtonIV = backButtonIV;
    this.searchButtonIV = searchButtonIV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMyAccountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMyAccountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching is done by addView and only on
    // request, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.toolbar_my_account_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMyAccountCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The app bar is the root itself, so it is cast before any lookup, and a root of another
      // type fails at once.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.backButtonIV;
      ImageView backButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (backButtonIV == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      // The Toolbar is a descendant of the root found by ID, not the root, so the layout needs
      // both views.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarMyAccountCouponBinding((AppBarLayout) rootView, appbar, backButtonIV,
          searchButtonIV, titleTV, toolbar);
    }
    // id holds the failing lookup. For example, with back and search buttons found but titleTV
    // absent, the message names titleTV and toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
