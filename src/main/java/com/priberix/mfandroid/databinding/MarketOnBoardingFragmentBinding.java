/*
 * Wraps the market_on_boarding_fragment view tree, exposing its back and skip buttons, bottom row,
 * divider, page indicator and ViewPager as fields. Inflating through either inflate method, or
 * passing an existing root to bind, ends in the same bind routine. bind looks up the six children
 * in a fixed order and stops at the first one it cannot find. Callers therefore receive either a
 * binding with every field set or a NullPointerException naming that id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.viewpagerindicator.CirclePageIndicator;

public final class MarketOnBoardingFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OSTextView marketOnBoardingBackButtonTV;

  @NonNull
  public final LinearLayout marketOnBoardingBottomRowLL;

  @NonNull
  public final View marketOnBoardingDivider;

  @NonNull
  public final CirclePageIndicator marketOnBoardingIndicator;

  @NonNull
  public final ViewPager marketOnBoardingPagerVP;

  @NonNull
  public final OSTextView marketOnBoardingSkipButtonTV;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field of a returned binding
   * is null.
   */
  private MarketOnBoardingFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull OSTextView marketOnBoardingBackButtonTV,
      @NonNull LinearLayout marketOnBoardingBottomRowLL, @NonNull View marketOnBoardingDivider,
      @NonNull CirclePageIndicator marketOnBoardingIndicator,
      @NonNull ViewPager marketOnBoardingPagerVP,
      @NonNull OSTextView marketOnBoardingSkipButtonTV) {
    this.rootView = rootView;
    this.marketOnBoardingBackButtonTV = marketOnBoardingBackButtonTV;
    this.marketOnBoardingBottomRowLL = marketOnBoardingBottomRowLL;
    this.marketOnBoardingDivider = marketOnBoardingDivider;
    this.marketOnBoardingIndicator = marketOnBoardingIndicator;
    this.marketOnBoardingPagerVP = marketOnBoardingPagerVP;
    this.marketOnBoardingSkipButtonTV = marketOnBoardingSkipButtonTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketOnBoardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketOnBoardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, so the root is not added twice; when
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.market_on_boarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketOnBoardingFragmentBinding bind(@NonNull View rootView) {
    // Resolve each required view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups stop at the first null: if the back button exists but the bottom row does not, id
      // becomes R.id.marketOnBoardingBottomRowLL and the divider, indicator, pager and skip button
      // are never searched.
      OSTextView marketOnBoardingBackButtonTV = rootView.findViewById(R.id.market_on_boarding_back_button_TV);
      if (marketOnBoardingBackButtonTV == null) {
        id = R.id.market_on_boarding_back_button_TV;
        break missingId;
      }
      LinearLayout marketOnBoardingBottomRowLL = rootView.findViewById(R.id.marketOnBoardingBottomRowLL);
      if (marketOnBoardingBottomRowLL == null) {
        id = R.id.marketOnBoardingBottomRowLL;
        break missingId;
      }
      // Typed as plain View, so any widget carrying this id passes; the other lookups are cast to
      // their declared types, and a widget of the wrong type under those ids throws
      // ClassCastException rather than reaching the null check.
      View marketOnBoardingDivider = rootView.findViewById(R.id.marketOnBoardingDivider);
      if (marketOnBoardingDivider == null) {
        id = R.id.marketOnBoardingDivider;
        break missingId;
      }
      CirclePageIndicator marketOnBoardingIndicator = rootView.findViewById(R.id.market_on_boarding_indicator);
      if (marketOnBoardingIndicator == null) {
        id = R.id.market_on_boarding_indicator;
        break missingId;
      }
      ViewPager marketOnBoardingPagerVP = rootView.findViewById(R.id.market_on_boarding_pager_VP);
      if (marketOnBoardingPagerVP == null) {
        id = R.id.market_on_boarding_pager_VP;
        break missingId;
      }
      OSTextView marketOnBoardingSkipButtonTV = rootView.findViewById(R.id.market_on_boarding_skip_button_TV);
      if (marketOnBoardingSkipButtonTV == null) {
        id = R.id.market_on_boarding_skip_button_TV;
        break missingId;
      }
      // Arguments are positional and two are OSTextView, so swapping the back and skip buttons
      // here would still compile but point each field at the other button.
      return new MarketOnBoardingFragmentBinding((RelativeLayout) rootView,
          marketOnBoardingBackButtonTV, marketOnBoardingBottomRowLL, marketOnBoardingDivider,
          marketOnBoardingIndicator, marketOnBoardingPagerVP, marketOnBoardingSkipButtonTV);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names the
    // exact id the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
