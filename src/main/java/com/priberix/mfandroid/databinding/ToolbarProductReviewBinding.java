/*
 * Binds the toolbar_product_review layout: the AppBarLayout root, a Toolbar found as baseToolbar
 * and an OSTextView found as title_text. inflate creates the tree, attaches it to a parent if
 * asked, and calls bind. bind checks each child in order and builds the object only when both
 * exist; otherwise it throws a NullPointerException naming the missing id.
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

public final class ToolbarProductReviewBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar baseToolbar;

  /**
   * Found through R.id.title_text, an underscored id unlike the titleTV used by the payment
   * toolbars.
   */
  @NonNull
  public final OSTextView titleText;

  private ToolbarProductReviewBinding(@NonNull AppBarLayout rootView,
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
  public static ToolbarProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes produce no LayoutParams until the view is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_product_review, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProductReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      return new ToolbarProductReviewBinding((AppBarLayout) rootView, appbar, baseToolbar,
          titleText);
    }
    // If baseToolbar exists but title_text does not, id is R.id.title_text here and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
