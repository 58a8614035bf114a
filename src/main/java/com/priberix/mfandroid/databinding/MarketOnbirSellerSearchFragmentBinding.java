/*
 * Binds market_onbir_seller_search_fragment: a RelativeLayout root whose tree carries thirteen
 * required views. Among them are a Market11SearchView, a RecyclerView, filterLL, sortLL, an error
 * LinearLayout with its text, conuntTV and two toolbars. The inflate overloads only produce the
 * root view, and bind performs every lookup. bind aborts with a NullPointerException naming the
 * first id it cannot find, so a caller gets either a fully populated binding or an exception. The
 * fields are set once in the private constructor, and getRoot returns the same root that bind
 * received.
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
import com.google.android.material.appbar.MaterialToolbar;

public final class MarketOnbirSellerSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final OSTextView conuntTV;

  /**
   * Typed as MaterialToolbar, unlike toolbar below, so the dummytoolbar view in this layout must
   * be that class or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final MaterialToolbar dummytoolbar;

  @NonNull
  public final RelativeLayout filterAreRL;

  @NonNull
  public final LinearLayout filterLL;

  @NonNull
  public final CoordinatorLayout rootCL;

  @NonNull
  public final LinearLayout searchErrorLL;

  @NonNull
  public final OSTextView searchErrorText;

  @NonNull
  public final RecyclerView searchRV;

  @NonNull
  public final Market11SearchView searchV;

  @NonNull
  public final LinearLayout sortLL;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OSTextView toolbarText;

  /**
   * Private, so bind is the only way to obtain an instance. Arguments are stored without checks
   * because bind has already verified that each is non-null.
   */
  private MarketOnbirSellerSearchFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull OSTextView conuntTV,
      @NonNull MaterialToolbar dummytoolbar, @NonNull RelativeLayout filterAreRL,
      @NonNull LinearLayout filterLL, @NonNull CoordinatorLayout rootCL,
      @NonNull LinearLayout searchErrorLL, @NonNull OSTextView searchErrorText,
      @NonNull RecyclerView searchRV, @NonNull Market11SearchView searchV,
      @NonNull LinearLayout sortLL, @NonNull Toolbar toolbar, @NonNull OSTextView toolbarText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.conuntTV = conuntTV;
    this.dummytoolbar = dummytoolbar;
    this.filterAreRL = filterAreRL;
    this.filterLL = filterLL;
    this.rootCL = rootCL;
    this.searchErrorLL = searchErrorLL;
    this.searchErrorText = searchErrorText;
    this.searchRV = searchRV;
    this.searchV = searchV;
    this.sortLL = sortLL;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketOnbirSellerSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attachment are separated: the inflater gets attach false, and addView runs
   * afterwards only when asked, which fails if parent is null.
   */
  @NonNull
  public static MarketOnbirSellerSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_onbir_seller_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirteen lookups run in field order, and the ids mix naming styles (search_error_text,
   * searchErrorLL, toolbar_text), so each must match the layout exactly. Example: in a layout
   * lacking only sortLL, every earlier check passes, the sortLL check breaks out, and the message
   * carries the full resource name of sortLL.
   */
  @NonNull
  public static MarketOnbirSellerSearchFragmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.conuntTV;
      OSTextView conuntTV = rootView.findViewById(id);
      if (conuntTV == null) {
        break missingId;
      }

      id = R.id.dummytoolbar;
      MaterialToolbar dummytoolbar = rootView.findViewById(id);
      if (dummytoolbar == null) {
        break missingId;
      }

      id = R.id.filterAreRL;
      RelativeLayout filterAreRL = rootView.findViewById(id);
      if (filterAreRL == null) {
        break missingId;
      }

      id = R.id.filterLL;
      LinearLayout filterLL = rootView.findViewById(id);
      if (filterLL == null) {
        break missingId;
      }

      id = R.id.rootCL;
      CoordinatorLayout rootCL = rootView.findViewById(id);
      if (rootCL == null) {
        break missingId;
      }

      id = R.id.searchErrorLL;
      LinearLayout searchErrorLL = rootView.findViewById(id);
      if (searchErrorLL == null) {
        break missingId;
      }

      id = R.id.search_error_text;
      OSTextView searchErrorText = rootView.findViewById(id);
      if (searchErrorText == null) {
        break missingId;
      }

      id = R.id.searchRV;
      RecyclerView searchRV = rootView.findViewById(id);
      if (searchRV == null) {
        break missingId;
      }

      // searchV must be a Market11SearchView. A different widget with this id fails with
      // ClassCastException at the assignment, before the null check runs.
      id = R.id.searchV;
      Market11SearchView searchV = rootView.findViewById(id);
      if (searchV == null) {
        break missingId;
      }

      id = R.id.sortLL;
      LinearLayout sortLL = rootView.findViewById(id);
      if (sortLL == null) {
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

      // All thirteen views are known non-null here; the root cast requires a RelativeLayout.
      return new MarketOnbirSellerSearchFragmentBinding((RelativeLayout) rootView, appBar, conuntTV,
          dummytoolbar, filterAreRL, filterLL, rootCL, searchErrorLL, searchErrorText, searchRV,
          searchV, sortLL, toolbar, toolbarText);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
