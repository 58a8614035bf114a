/*
 * Binds market_onbir_toolbar, a layout whose root is itself an AppBarLayout and whose tree
 * contains a Toolbar and an OSTextView. The root doubles as the marketABL field, so rootView and
 * marketABL refer to the same object. Only the two children are looked up and null-checked.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class MarketOnbirToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout marketABL;

  @NonNull
  public final Toolbar marketTB;

  @NonNull
  public final OSTextView textTB;

  private MarketOnbirToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout marketABL,
      @NonNull Toolbar marketTB, @NonNull OSTextView textTB) {
    this.rootView = rootView;
    this.marketABL = marketABL;
    this.marketTB = marketTB;
    this.textTB = textTB;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketOnbirToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent adds the AppBarLayout root to parent with addView after inflating, so parent
   * must then be non-null.
   */
  @NonNull
  public static MarketOnbirToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_onbir_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketOnbirToolbarBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // The cast to AppBarLayout runs before any lookup, so a root of another type throws
    // ClassCastException rather than the missing-view error.
    missingId: {
      // The root view itself is the marketABL app bar.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.marketTB;
      Toolbar marketTB = rootView.findViewById(id);
      if (marketTB == null) {
        break missingId;
      }

      id = R.id.textTB;
      OSTextView textTB = rootView.findViewById(id);
      if (textTB == null) {
        break missingId;
      }

      // appBarLayout and the cast rootView are the same instance, passed twice so that both
      // getRoot and marketABL return it.
      return new MarketOnbirToolbarBinding((AppBarLayout) rootView, appBarLayout, marketTB, textTB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
