/*
 * Binds the market_onbir_category_detail_fragment layout to typed references for its LinearLayout
 * root and six descendants: two TabLayouts, a ViewPager, a plain View, and an error LinearLayout
 * with an OSTextView. Both inflate overloads end in bind. bind looks up every child by id and
 * fails fast on the first one it cannot find. Only after every lookup succeeds does it call the
 * private constructor, so a binding object never holds a null view. Callers keep the returned
 * instance and reach the views through its public final fields and getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.tabs.TabLayout;

public final class MarketOnbirCategoryDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryErrorLL;

  @NonNull
  public final View lineV;

  @NonNull
  public final ViewPager pagerVP;

  @NonNull
  public final OSTextView searchErrorText;

  @NonNull
  public final TabLayout secondCategoriesTL;

  @NonNull
  public final TabLayout topCategoriesTL;

  private MarketOnbirCategoryDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryErrorLL, @NonNull View lineV, @NonNull ViewPager pagerVP,
      @NonNull OSTextView searchErrorText, @NonNull TabLayout secondCategoriesTL,
      @NonNull TabLayout topCategoriesTL) {
    this.rootView = rootView;
    this.categoryErrorLL = categoryErrorLL;
    this.lineV = lineV;
    this.pagerVP = pagerVP;
    this.searchErrorText = searchErrorText;
    this.secondCategoriesTL = secondCategoriesTL;
    this.topCategoriesTL = topCategoriesTL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static MarketOnbirCategoryDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so its layout params apply, and attach is always
   * false there. Attaching is done afterwards with addView, so passing attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static MarketOnbirCategoryDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_onbir_category_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in field order, and id is left holding the last one tried. For example, if
   * both pager_VP and top_categories_TL are absent, the lookups stop at pager_VP and only that
   * name appears in the message.
   */
  @NonNull
  public static MarketOnbirCategoryDetailFragmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.category_error_LL;
      LinearLayout categoryErrorLL = rootView.findViewById(id);
      if (categoryErrorLL == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.pager_VP;
      ViewPager pagerVP = rootView.findViewById(id);
      if (pagerVP == null) {
        break missingId;
      }

      id = R.id.search_error_text;
      OSTextView searchErrorText = rootView.findViewById(id);
      if (searchErrorText == null) {
        break missingId;
      }

      id = R.id.second_categories_TL;
      TabLayout secondCategoriesTL = rootView.findViewById(id);
      if (secondCategoriesTL == null) {
        break missingId;
      }

      id = R.id.top_categories_TL;
      TabLayout topCategoriesTL = rootView.findViewById(id);
      if (topCategoriesTL == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException even when all six children were found.
      return new MarketOnbirCategoryDetailFragmentBinding((LinearLayout) rootView, categoryErrorLL,
          lineV, pagerVP, searchErrorText, secondCategoriesTL, topCategoriesTL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
