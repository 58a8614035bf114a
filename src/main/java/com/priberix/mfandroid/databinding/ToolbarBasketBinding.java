/*
 * Builds or wraps the toolbar_basket view tree, whose root is an AppBarLayout holding a toolbar
 * and two text views for the basket title and installment. inflate creates the tree and passes it
 * to bind. bind casts the root, finds each child by id, and returns an instance or throws naming
 * the first missing child.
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

public final class ToolbarBasketBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, since bind stores the cast root in both fields.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final OSTextView tvBasketInstallment;

  @NonNull
  public final OSTextView tvBasketTitle;

  private ToolbarBasketBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar baseToolbar, @NonNull OSTextView tvBasketInstallment,
      @NonNull OSTextView tvBasketTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.baseToolbar = baseToolbar;
    this.tvBasketInstallment = tvBasketInstallment;
    this.tvBasketTitle = tvBasketTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only supplies layout params. A true attachToParent needs a
   * non-null parent for addView.
   */
  @NonNull
  public static ToolbarBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBasketBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not an AppBarLayout throws
    // ClassCastException before the missing-view check runs.
    AppBarLayout appbar = (AppBarLayout) rootView;

    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.baseToolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.tvBasketInstallment;
      OSTextView tvBasketInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketInstallment == null) {
        break missingId;
      }

      id = R.id.tvBasketTitle;
      OSTextView tvBasketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketTitle == null) {
        break missingId;
      }

      return new ToolbarBasketBinding((AppBarLayout) rootView, appbar, baseToolbar,
          tvBasketInstallment, tvBasketTitle);
    }
    // id still holds the id of the failed lookup. For example, with baseToolbar present but
    // tvBasketInstallment absent, the message ends in id/tvBasketInstallment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
