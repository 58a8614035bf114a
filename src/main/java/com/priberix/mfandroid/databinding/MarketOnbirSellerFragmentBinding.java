/*
 * Binds market_onbir_seller_fragment, whose root is a RelativeLayout and whose tree contains seven
 * required views: a CoordinatorLayout, an AppBarLayout, a CollapsingToolbarLayout, two Toolbars, a
 * RecyclerView and an OSTextView. Callers either inflate the layout through one of the inflate
 * methods or wrap an existing view with bind. Either way, bind checks all seven ids before any
 * binding exists. The binding adds no behaviour of its own; it only holds the looked-up views so
 * callers need not repeat findViewById.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class MarketOnbirSellerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView contentRV;

  /**
   * A second Toolbar, distinct from toolbar by id. Both are required, so a layout carrying only
   * one of them fails to bind.
   */
  @NonNull
  public final Toolbar dummytoolbar;

  @NonNull
  public final CoordinatorLayout rootCL;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OSTextView toolbarText;

  private MarketOnbirSellerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView contentRV, @NonNull Toolbar dummytoolbar,
      @NonNull CoordinatorLayout rootCL, @NonNull Toolbar toolbar, @NonNull OSTextView toolbarText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentRV = contentRV;
    this.dummytoolbar = dummytoolbar;
    this.rootCL = rootCL;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: no parent is given, so the inflated root has no parent-derived layout
   * params and is not attached anywhere.
   */
  @NonNull
  public static MarketOnbirSellerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, since addView is called on
   * it directly.
   */
  @NonNull
  public static MarketOnbirSellerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_onbir_seller_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in may come from anywhere, not only from inflate, as long as its tree carries
   * all seven ids. rootView itself is searched too, so an id set on the root satisfies its own
   * lookup.
   */
  @NonNull
  public static MarketOnbirSellerFragmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentRV;
      RecyclerView contentRV = rootView.findViewById(id);
      if (contentRV == null) {
        break missingId;
      }

      id = R.id.dummytoolbar;
      Toolbar dummytoolbar = rootView.findViewById(id);
      if (dummytoolbar == null) {
        break missingId;
      }

      id = R.id.rootCL;
      CoordinatorLayout rootCL = rootView.findViewById(id);
      if (rootCL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      OSTextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, else ClassCastException is thrown here after every lookup
      // has already passed.
      return new MarketOnbirSellerFragmentBinding((RelativeLayout) rootView, appBar,
          collapsingToolbar, contentRV, dummytoolbar, rootCL, toolbar, toolbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
