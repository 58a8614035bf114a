/*
 * Binds the seller toolbar layout: an app bar root that contains a Toolbar with back and share
 * icons and a title text view. Both inflate overloads produce the root and pass it to bind. Bind
 * casts the root, looks up the four children in the order back, share, title, toolbar, and returns
 * a holder of final references. The first child that is absent ends the lookup with a
 * NullPointerException naming its id.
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

public final class ToolbarSellerBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backButtonIV;

  @NonNull
  public final ImageView shareButtonIV;

  @NonNull
  public final OSTextView titleTV;

  /**
   * Found as a child by id, unlike the title-centered bindings, where the Toolbar is the root
   * itself.
   */
  @NonNull
  public final Toolbar toolbarSeller;

  private ToolbarSellerBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backButtonIV, @NonNull ImageView shareButtonIV,
      @NonNull OSTextView titleTV, @NonNull Toolbar toolbarSeller) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButtonIV = backButtonIV;
    this.shareButtonIV = shareButtonIV;
    this.titleTV = titleTV;
    this.toolbarSeller = toolbarSeller;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; attaching, if requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSellerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      // The root must be an AppBarLayout; another type throws ClassCastException here, ahead of
      // every lookup.
      AppBarLayout appbar = (AppBarLayout) rootView;

      // The lookup order only decides which id is reported when several are missing; reordering
      // changes the message, not whether bind succeeds.
      id = R.id.backButtonIV;
      ImageView backButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (backButtonIV == null) {
        break missingId;
      }

      id = R.id.shareButtonIV;
      ImageView shareButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbarSeller;
      // Checked last, so a layout missing both the title and the toolbar reports titleTV.
      Toolbar toolbarSeller = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeller == null) {
        break missingId;
      }

      return new ToolbarSellerBinding((AppBarLayout) rootView, appbar, backButtonIV, shareButtonIV,
          titleTV, toolbarSeller);
    }
    // Builds a message such as "Missing required view with ID: " followed by the full resource
    // name, for example one ending in id/shareButtonIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
