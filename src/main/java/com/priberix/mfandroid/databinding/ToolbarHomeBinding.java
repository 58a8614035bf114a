/*
 * Binds the toolbar_home layout, whose root is an AppBarLayout holding a search bar and several
 * images. inflate builds the tree and optionally adds it to a parent. bind then looks up six
 * required descendants in a fixed order and stores them in final fields. Lookup stops at the first
 * absent id, which is turned into a resource name for the NullPointerException, and no partial
 * binding is returned.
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

public final class ToolbarHomeBinding implements ViewBinding {
  /**
   * The same instance as appbar; getRoot returns it typed as AppBarLayout.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clHomeSearchBar;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView ivBackHomeSearchBar;

  @NonNull
  public final ImageView ivN11LogoLeft;

  /**
   * Typed RelativeLayout; the lookup below assigns the found view to that type, so another class
   * under this id throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivNotificationsHomeSearchBar;

  @NonNull
  public final OSTextView tvHomeSearchBar;

  /**
   * Private, so bind is the only caller and has already found every argument.
   */
  private ToolbarHomeBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout clHomeSearchBar, @NonNull ImageView imageView10,
      @NonNull ImageView ivBackHomeSearchBar, @NonNull ImageView ivN11LogoLeft,
      @NonNull RelativeLayout ivNotificationsHomeSearchBar, @NonNull OSTextView tvHomeSearchBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clHomeSearchBar = clHomeSearchBar;
    this.imageView10 = imageView10;
    this.ivBackHomeSearchBar = ivBackHomeSearchBar;
    this.ivN11LogoLeft = ivN11LogoLeft;
    this.ivNotificationsHomeSearchBar = ivNotificationsHomeSearchBar;
    this.tvHomeSearchBar = tvHomeSearchBar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      // parent may be null only while attachToParent is false; otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not an AppBarLayout throws ClassCastException
      // even if every child exists.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.clHomeSearchBar;
      ConstraintLayout clHomeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clHomeSearchBar == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.ivBackHomeSearchBar;
      ImageView ivBackHomeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHomeSearchBar == null) {
        break missingId;
      }

      id = R.id.ivN11LogoLeft;
      ImageView ivN11LogoLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivN11LogoLeft == null) {
        break missingId;
      }

      // Fifth of six lookups: if the first four succeed and this one is absent, id still holds
      // R.id.ivNotificationsHomeSearchBar when the break jumps to the message below.
      id = R.id.ivNotificationsHomeSearchBar;
      RelativeLayout ivNotificationsHomeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationsHomeSearchBar == null) {
        break missingId;
      }

      id = R.id.tvHomeSearchBar;
      OSTextView tvHomeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSearchBar == null) {
        break missingId;
      }

      return new ToolbarHomeBinding((AppBarLayout) rootView, appbar, clHomeSearchBar, imageView10,
          ivBackHomeSearchBar, ivN11LogoLeft, ivNotificationsHomeSearchBar, tvHomeSearchBar);
    }
    // getResourceName gives the package:type/entry form and throws Resources.NotFoundException if
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
