/*
 * Builds or wraps the toolbar_campaign view tree: an AppBarLayout root containing a toolbar, back
 * and search image views, and a title text view. inflate creates the tree and passes it to bind.
 * bind casts the root, looks up the four children by id and returns an instance, or throws naming
 * the first child it could not find. Fields are final and fixed at bind time.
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

public final class ToolbarCampaignBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backButtonIV;

  @NonNull
  public final Toolbar campaignToolbar;

  @NonNull
  public final ImageView searchButtonIV;

  @NonNull
  public final OSTextView titleTV;

  private ToolbarCampaignBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backButtonIV, @NonNull Toolbar campaignToolbar,
      @NonNull ImageView searchButtonIV, @NonNull OSTextView titleTV) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButtonIV = backButtonIV;
    this.campaignToolbar = campaignToolbar;
    this.searchButtonIV = searchButtonIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only supplies layout params and addView attaches
   * afterwards. So attachToParent true with a null parent throws.
   */
  @NonNull
  public static ToolbarCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run backButtonIV, campaignToolbar, searchButtonIV, titleTV. With only the search
   * button and title absent, the error names searchButtonIV.
   */
  @NonNull
  public static ToolbarCampaignBinding bind(@NonNull View rootView) {
    // Casting first means a non-AppBarLayout root throws ClassCastException before any child is
    // looked up.
    AppBarLayout appbar = (AppBarLayout) rootView;

    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.backButtonIV;
      ImageView backButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (backButtonIV == null) {
        break missingId;
      }

      id = R.id.campaignToolbar;
      Toolbar campaignToolbar = ViewBindings.findChildViewById(rootView, id);
      if (campaignToolbar == null) {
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

      return new ToolbarCampaignBinding((AppBarLayout) rootView, appbar, backButtonIV, campaignToolbar,
          searchButtonIV, titleTV);
    }
    // getResourceName turns the last tried id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
