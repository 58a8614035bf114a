/*
 * Wraps the market_activity layout, rooted at a CoordinatorLayout, and exposes its
 * BottomNavigationView and a FrameLayout. bind resolves both ids and builds the instance, or
 * throws a NullPointerException naming the first missing one. The inflate overloads only produce
 * the root and pass it to bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MarketActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView marketBNV;

  /**
   * Looked up under the id market_frame_container, so the field name and the resource id are
   * spelled differently. Renaming either side means updating that lookup in bind.
   */
  @NonNull
  public final FrameLayout marketFrameContainer;

  private MarketActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView marketBNV, @NonNull FrameLayout marketFrameContainer) {
    this.rootView = rootView;
    this.marketBNV = marketBNV;
    this.marketFrameContainer = marketFrameContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the CoordinatorLayout root itself, which bind casts; a given
    // parent is added to separately.
    View root = inflater.inflate(R.layout.market_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.marketBNV;
      BottomNavigationView marketBNV = rootView.findViewById(id);
      if (marketBNV == null) {
        break missingId;
      }

      // A missing container is reported by its resource name, market_frame_container, not by this
      // field's name.
      id = R.id.market_frame_container;
      FrameLayout marketFrameContainer = rootView.findViewById(id);
      if (marketFrameContainer == null) {
        break missingId;
      }

      return new MarketActivityBinding((CoordinatorLayout) rootView, marketBNV,
          marketFrameContainer);
    }
    // Example: if marketBNV is present and the container is absent, id equals
    // R.id.market_frame_container here, and that id's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
