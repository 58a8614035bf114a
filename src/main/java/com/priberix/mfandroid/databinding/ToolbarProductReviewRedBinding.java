/*
 * Holds typed references to a layout rooted in an AppBarLayout, along with its nested Toolbar and
 * title OSTextView. The inflate overloads build the tree from R.layout.toolbar_product_review_red
 * and pass it to bind. bind casts the root, finds the two children by id, and throws a
 * NullPointerException naming the first one missing.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarProductReviewRedBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A descendant of the root found by R.id.baseToolbar, not the root itself.
   */
  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final OSTextView titleText;

  private ToolbarProductReviewRedBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Toolbar baseToolbar, @NonNull OSTextView titleText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.baseToolbar = baseToolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProductReviewRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProductReviewRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the AppBarLayout as the returned view; parent still
    // determines layout params.
    View root = inflater.inflate(R.layout.toolbar_product_review_red, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProductReviewRedBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // appbar and the stored root are one object. A root of another type throws
      // ClassCastException before either lookup runs.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.baseToolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      OSTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ToolbarProductReviewRedBinding((AppBarLayout) rootView, appbar, baseToolbar,
          titleText);
    }
    // If baseToolbar is missing, id is R.id.baseToolbar and title_text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
