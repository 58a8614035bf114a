/*
 * Wraps the market_onbir_categories_container_fragment view tree, exposing the toolbar and its
 * text, the search icon, the category error row and its text, the category TabLayout and a
 * ViewPager. Both inflate methods end in bind, and a root inflated elsewhere can also be passed to
 * bind directly. bind resolves the seven children in a fixed order and returns a binding only if
 * all of them are present. At the first absent child it throws a NullPointerException naming that
 * id, and later children are not searched.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.tabs.TabLayout;

public final class MarketOnbirCategoriesContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryErrorLL;

  @NonNull
  public final OSTextView searchErrorText;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OSTextView toolbarText;

  @NonNull
  public final TabLayout topCategoriesTL;

  @NonNull
  public final ViewPager vpMarketCategoriesContainer;

  /**
   * Arguments are positional and searchErrorText and toolbarText are both OSTextView, so swapping
   * them would compile yet bind each field to the other text view.
   */
  private MarketOnbirCategoriesContainerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryErrorLL, @NonNull OSTextView searchErrorText,
      @NonNull ImageView searchIV, @NonNull Toolbar toolbar, @NonNull OSTextView toolbarText,
      @NonNull TabLayout topCategoriesTL, @NonNull ViewPager vpMarketCategoriesContainer) {
    this.rootView = rootView;
    this.categoryErrorLL = categoryErrorLL;
    this.searchErrorText = searchErrorText;
    this.searchIV = searchIV;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.topCategoriesTL = topCategoriesTL;
    this.vpMarketCategoriesContainer = vpMarketCategoriesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketOnbirCategoriesContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketOnbirCategoriesContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; the explicit
    // addView below runs when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.market_onbir_categories_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketOnbirCategoriesContainerFragmentBinding bind(@NonNull View rootView) {
    // Resolve each required view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups stop at the first null: if categoryErrorLL and searchErrorText are found but
      // searchIV is not, id becomes R.id.searchIV and the toolbar, tabs and pager are never
      // searched.
      LinearLayout categoryErrorLL = rootView.findViewById(R.id.categoryErrorLL);
      if (categoryErrorLL == null) {
        id = R.id.categoryErrorLL;
        break missingId;
      }
      OSTextView searchErrorText = rootView.findViewById(R.id.searchErrorText);
      if (searchErrorText == null) {
        id = R.id.searchErrorText;
        break missingId;
      }
      ImageView searchIV = rootView.findViewById(R.id.searchIV);
      if (searchIV == null) {
        id = R.id.searchIV;
        break missingId;
      }
      // The lookup is cast to the androidx.appcompat Toolbar, so a platform android.widget.Toolbar
      // placed under this id would throw ClassCastException instead of reaching the null check.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      OSTextView toolbarText = rootView.findViewById(R.id.toolbarText);
      if (toolbarText == null) {
        id = R.id.toolbarText;
        break missingId;
      }
      TabLayout topCategoriesTL = rootView.findViewById(R.id.topCategoriesTL);
      if (topCategoriesTL == null) {
        id = R.id.topCategoriesTL;
        break missingId;
      }
      ViewPager vpMarketCategoriesContainer = rootView.findViewById(R.id.vpMarketCategoriesContainer);
      if (vpMarketCategoriesContainer == null) {
        id = R.id.vpMarketCategoriesContainer;
        break missingId;
      }
      // Reached only when all seven lookups succeed; the cast also requires the bound root to be a
      // LinearLayout.
      return new MarketOnbirCategoriesContainerFragmentBinding((LinearLayout) rootView,
          categoryErrorLL, searchErrorText, searchIV, toolbar, toolbarText, topCategoriesTL,
          vpMarketCategoriesContainer);
    }
    // getResourceName gives the id in package:type/entry form, so the message identifies the exact
    // view the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
