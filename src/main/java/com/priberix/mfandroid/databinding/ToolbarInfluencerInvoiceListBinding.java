/*
 * Binds the toolbar_influencer_invoice_list layout to typed fields for its AppBarLayout root and
 * for the back ImageView, OSTextView title and Toolbar inside it. Either inflate overload creates
 * the views and hands the root to bind. bind casts the root, then looks up the three children in
 * order and throws on the first that is missing, so no partly filled binding is ever returned.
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

public final class ToolbarInfluencerInvoiceListBinding implements ViewBinding {
  /**
   * Holds the same instance as appbar, because bind passes the root for both.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backButtonIV;

  @NonNull
  public final OSTextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarInfluencerInvoiceListBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView backButtonIV, @NonNull OSTextView titleTV,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButtonIV = backButtonIV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarInfluencerInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarInfluencerInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is passed false so the parent only provides layout params. The view is attached
    // below only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_influencer_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarInfluencerInvoiceListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The root doubles as the app bar, so it is cast, not searched for. A root that is not an
      // AppBarLayout fails here.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.backButtonIV;
      ImageView backButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (backButtonIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarInfluencerInvoiceListBinding((AppBarLayout) rootView, appbar, backButtonIV,
          titleTV, toolbar);
    }
    // id is whichever lookup returned null. For example, if the layout lacks R.id.toolbar, both
    // earlier lookups pass and the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
