/*
 * Wraps the wish_list_detail_empty_area view tree and keeps references to its ConstraintLayout
 * root, a button, an image view and two OSTextView children. The root is also stored as emptyView.
 * The inflate overloads route through bind, which checks the four children in id order and throws
 * a NullPointerException naming the first absent one. WishListDetailFragmentBinding.bind calls
 * this bind on a view it finds by id, so a failure here surfaces while that layout is being bound.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class WishListDetailEmptyAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, since bind assigns rootView to both. A change to either one
   * affects the whole area.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final N11Button goToHomeButton;

  @NonNull
  public final ImageView noFavoritesIV;

  @NonNull
  public final OSTextView noProductTextTV;

  @NonNull
  public final OSTextView noProductTextTwoTV;

  private WishListDetailEmptyAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyView, @NonNull N11Button goToHomeButton,
      @NonNull ImageView noFavoritesIV, @NonNull OSTextView noProductTextTV,
      @NonNull OSTextView noProductTextTwoTV) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.goToHomeButton = goToHomeButton;
    this.noFavoritesIV = noFavoritesIV;
    this.noProductTextTV = noProductTextTV;
    this.noProductTextTwoTV = noProductTextTwoTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishListDetailEmptyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishListDetailEmptyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below so that bind
    // receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.wish_list_detail_empty_area, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishListDetailEmptyAreaBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing id is reported below.
    int id;
    missingId: {
      // The root is taken as emptyView without a lookup, so it has no missing-id check. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout emptyView = (ConstraintLayout) rootView;

      // If this lookup returns null, id names goToHomeButton and the message ends in
      // id/goToHomeButton.
      id = R.id.goToHomeButton;
      N11Button goToHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (goToHomeButton == null) {
        break missingId;
      }

      id = R.id.noFavoritesIV;
      ImageView noFavoritesIV = ViewBindings.findChildViewById(rootView, id);
      if (noFavoritesIV == null) {
        break missingId;
      }

      id = R.id.noProductTextTV;
      OSTextView noProductTextTV = ViewBindings.findChildViewById(rootView, id);
      if (noProductTextTV == null) {
        break missingId;
      }

      id = R.id.noProductTextTwoTV;
      OSTextView noProductTextTwoTV = ViewBindings.findChildViewById(rootView, id);
      if (noProductTextTwoTV == null) {
        break missingId;
      }

      return new WishListDetailEmptyAreaBinding((ConstraintLayout) rootView, emptyView,
          goToHomeButton, noFavoritesIV, noProductTextTV, noProductTextTwoTV);
    }
    // Reached only by a break. id is the last one assigned, for example R.id.noProductTextTV when
    // that view is absent, even if noProductTextTwoTV is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
