/*
 * Wraps the market_11_general_search_fragment layout so callers get its eight child views as
 * typed, non-null fields instead of doing their own lookups. Either inflate overload builds the
 * view tree, optionally adds it to a parent, and passes the root to bind. bind finds each child by
 * id in a fixed order and calls the private constructor only when all of them are present;
 * otherwise it throws. The root must be a RelativeLayout, and getRoot returns that same object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.Market11SearchView;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class Market11GeneralSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout generalSearchErrorLL;

  @NonNull
  public final OSTextView generalSearchErrorText;

  @NonNull
  public final RecyclerView generalSearchRV;

  @NonNull
  public final Market11SearchView generalSearchV;

  @NonNull
  public final Toolbar marketGeneralSearchToolbar;

  @NonNull
  public final CoordinatorLayout rootCL;

  @NonNull
  public final OSTextView toolbarText;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private Market11GeneralSearchFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout generalSearchErrorLL,
      @NonNull OSTextView generalSearchErrorText, @NonNull RecyclerView generalSearchRV,
      @NonNull Market11SearchView generalSearchV, @NonNull Toolbar marketGeneralSearchToolbar,
      @NonNull CoordinatorLayout rootCL, @NonNull OSTextView toolbarText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.generalSearchErrorLL = generalSearchErrorLL;
    this.generalSearchErrorText = generalSearchErrorText;
    this.generalSearchRV = generalSearchRV;
    this.generalSearchV = generalSearchV;
    this.marketGeneralSearchToolbar = marketGeneralSearchToolbar;
    this.rootCL = rootCL;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Market11GeneralSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters from, so the
    // root's own layout attributes are not applied when it is created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Market11GeneralSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than the
    // parent, and that root is the view bind must receive. A given parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.market_11_general_search_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and dereferences parent, so passing true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Market11GeneralSearchFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id naming the missing
    // view, and only the first missing view is reported. Example: if appBar and
    // generalSearchErrorLL are found but generalSearchErrorText is not, the break skips the
    // remaining five lookups and the message names generalSearchErrorText.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.generalSearchErrorLL;
      LinearLayout generalSearchErrorLL = rootView.findViewById(id);
      if (generalSearchErrorLL == null) {
        break missingId;
      }

      id = R.id.generalSearchErrorText;
      OSTextView generalSearchErrorText = rootView.findViewById(id);
      if (generalSearchErrorText == null) {
        break missingId;
      }

      id = R.id.generalSearchRV;
      RecyclerView generalSearchRV = rootView.findViewById(id);
      if (generalSearchRV == null) {
        break missingId;
      }

      id = R.id.generalSearchV;
      Market11SearchView generalSearchV = rootView.findViewById(id);
      if (generalSearchV == null) {
        break missingId;
      }

      id = R.id.marketGeneralSearchToolbar;
      Toolbar marketGeneralSearchToolbar = rootView.findViewById(id);
      if (marketGeneralSearchToolbar == null) {
        break missingId;
      }

      id = R.id.rootCL;
      CoordinatorLayout rootCL = rootView.findViewById(id);
      if (rootCL == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      OSTextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new Market11GeneralSearchFragmentBinding((RelativeLayout) rootView, appBar,
          generalSearchErrorLL, generalSearchErrorText, generalSearchRV, generalSearchV,
          marketGeneralSearchToolbar, rootCL, toolbarText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
