/*
 * Ties the views of the market_product_detail_fragment layout to typed public fields, so a caller
 * reaches them without doing its own lookups. Both inflate overloads create the layout from
 * R.layout.market_product_detail_fragment and pass its root to bind. bind finds each of the
 * seventeen required child views by id, one at a time in a fixed order, before it calls the
 * private constructor. An instance therefore exists only when every view was found and the root is
 * a RelativeLayout, and every field is final and set once in that constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.QuantityPickerView;
import com.viewpagerindicator.LinePageIndicator;

/**
 * Holds one inflated copy of the layout. The fields keep pointing at the same view objects for the
 * life of the binding, so a fresh inflation needs a new binding.
 */
public final class MarketProductDetailFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout, held privately and exposed as a RelativeLayout through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QuantityPickerView marketPDAddToBasketQPV;

  @NonNull
  public final ScrollView marketProductDetail;

  @NonNull
  public final CardView marketProductDetailAboutProductCV;

  @NonNull
  public final OSTextView marketProductDetailDiscountTV;

  @NonNull
  public final OSTextView marketProductDetailGramPickerTV;

  @NonNull
  public final LinePageIndicator marketProductDetailIndicator;

  @NonNull
  public final OSTextView marketProductDetailNewPriceTV;

  @NonNull
  public final OSTextView marketProductDetailOldPriceTV;

  @NonNull
  public final LinearLayout marketProductDetailPickersLL;

  @NonNull
  public final LinearLayout marketProductDetailProductInfoLL;

  @NonNull
  public final OSTextView marketProductDetailProductTitleTV;

  @NonNull
  public final OSTextView marketProductDetailSellerNoteTV;

  @NonNull
  public final Toolbar marketProductDetailToolbar;

  @NonNull
  public final OSTextView marketProductDetailToolbarText;

  @NonNull
  public final LinearLayout marketProductDetailUnitOrGramPickerLL;

  @NonNull
  public final OSTextView marketProductDetailUnitPickerTV;

  @NonNull
  public final ViewPager marketProductDetailVP;

  /**
   * Only bind calls this, after each lookup has returned a view, so no argument is null here. The
   * parameter order must match the argument order in bind's return statement.
   */
  private MarketProductDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull QuantityPickerView marketPDAddToBasketQPV, @NonNull ScrollView marketProductDetail,
      @NonNull CardView marketProductDetailAboutProductCV,
      @NonNull OSTextView marketProductDetailDiscountTV,
      @NonNull OSTextView marketProductDetailGramPickerTV,
      @NonNull LinePageIndicator marketProductDetailIndicator,
      @NonNull OSTextView marketProductDetailNewPriceTV,
      @NonNull OSTextView marketProductDetailOldPriceTV,
      @NonNull LinearLayout marketProductDetailPickersLL,
      @NonNull LinearLayout marketProductDetailProductInfoLL,
      @NonNull OSTextView marketProductDetailProductTitleTV,
      @NonNull OSTextView marketProductDetailSellerNoteTV, @NonNull Toolbar marketProductDetailToolbar,
      @NonNull OSTextView marketProductDetailToolbarText,
      @NonNull LinearLayout marketProductDetailUnitOrGramPickerLL,
      @NonNull OSTextView marketProductDetailUnitPickerTV, @NonNull ViewPager marketProductDetailVP) {
    this.rootView = rootView;
    this.marketPDAddToBasketQPV = marketPDAddToBasketQPV;
    this.marketProductDetail = marketProductDetail;
    this.marketProductDetailAboutProductCV = marketProductDetailAboutProductCV;
    this.marketProductDetailDiscountTV = marketProductDetailDiscountTV;
    this.marketProductDetailGramPickerTV = marketProductDetailGramPickerTV;
    this.marketProductDetailIndicator = marketProductDetailIndicator;
    this.marketProductDetailNewPriceTV = marketProductDetailNewPriceTV;
    this.marketProductDetailOldPriceTV = marketProductDetailOldPriceTV;
    this.marketProductDetailPickersLL = marketProductDetailPickersLL;
    this.marketProductDetailProductInfoLL = marketProductDetailProductInfoLL;
    this.marketProductDetailProductTitleTV = marketProductDetailProductTitleTV;
    this.marketProductDetailSellerNoteTV = marketProductDetailSellerNoteTV;
    this.marketProductDetailToolbar = marketProductDetailToolbar;
    this.marketProductDetailToolbarText = marketProductDetailToolbarText;
    this.marketProductDetailUnitOrGramPickerLL = marketProductDetailUnitOrGramPickerLL;
    this.marketProductDetailUnitPickerTV = marketProductDetailUnitPickerTV;
    this.marketProductDetailVP = marketProductDetailVP;
  }

  /**
   * Returns the view that bind received, typed as RelativeLayout through the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With no parent, LayoutInflater has nothing to
   * build layout params from, so layout_ attributes on the layout's top element are not applied.
   */
  @NonNull
  public static MarketProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view. Adding is then done only by the step below, so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.market_product_detail_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen only after inflating and any attaching. A missing view makes bind throw, and
    // no binding is returned.
    return bind(root);
  }

  /**
   * Works on a root inflated by any means, as long as it is a RelativeLayout holding a view for
   * each id below. findViewById searches the root and its descendants, so the required views may
   * sit at any depth.
   */
  @NonNull
  public static MarketProductDetailFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A successful pass ends in the return below, so the code after the block runs only after a
    // break. id is set before each lookup so that it names the view that failed.
    missingId: {
      id = R.id.marketPDAddToBasketQPV;
      QuantityPickerView marketPDAddToBasketQPV = rootView.findViewById(id);
      if (marketPDAddToBasketQPV == null) {
        break missingId;
      }

      id = R.id.marketProductDetail;
      ScrollView marketProductDetail = rootView.findViewById(id);
      if (marketProductDetail == null) {
        break missingId;
      }

      id = R.id.marketProductDetailAboutProductCV;
      CardView marketProductDetailAboutProductCV = rootView.findViewById(id);
      if (marketProductDetailAboutProductCV == null) {
        break missingId;
      }

      id = R.id.marketProductDetailDiscountTV;
      OSTextView marketProductDetailDiscountTV = rootView.findViewById(id);
      if (marketProductDetailDiscountTV == null) {
        break missingId;
      }

      id = R.id.marketProductDetailGramPickerTV;
      OSTextView marketProductDetailGramPickerTV = rootView.findViewById(id);
      if (marketProductDetailGramPickerTV == null) {
        break missingId;
      }

      id = R.id.marketProductDetailIndicator;
      LinePageIndicator marketProductDetailIndicator = rootView.findViewById(id);
      if (marketProductDetailIndicator == null) {
        break missingId;
      }

      id = R.id.marketProductDetailNewPriceTV;
      OSTextView marketProductDetailNewPriceTV = rootView.findViewById(id);
      if (marketProductDetailNewPriceTV == null) {
        break missingId;
      }

      id = R.id.marketProductDetailOldPriceTV;
      OSTextView marketProductDetailOldPriceTV = rootView.findViewById(id);
      if (marketProductDetailOldPriceTV == null) {
        break missingId;
      }

      id = R.id.marketProductDetailPickersLL;
      LinearLayout marketProductDetailPickersLL = rootView.findViewById(id);
      if (marketProductDetailPickersLL == null) {
        break missingId;
      }

      id = R.id.marketProductDetailProductInfoLL;
      LinearLayout marketProductDetailProductInfoLL = rootView.findViewById(id);
      if (marketProductDetailProductInfoLL == null) {
        break missingId;
      }

      id = R.id.marketProductDetailProductTitleTV;
      OSTextView marketProductDetailProductTitleTV = rootView.findViewById(id);
      if (marketProductDetailProductTitleTV == null) {
        break missingId;
      }

      id = R.id.marketProductDetailSellerNoteTV;
      OSTextView marketProductDetailSellerNoteTV = rootView.findViewById(id);
      if (marketProductDetailSellerNoteTV == null) {
        break missingId;
      }

      id = R.id.marketProductDetailToolbar;
      Toolbar marketProductDetailToolbar = rootView.findViewById(id);
      if (marketProductDetailToolbar == null) {
        break missingId;
      }

      id = R.id.marketProductDetailToolbarText;
      OSTextView marketProductDetailToolbarText = rootView.findViewById(id);
      if (marketProductDetailToolbarText == null) {
        break missingId;
      }

      id = R.id.marketProductDetailUnitOrGramPickerLL;
      LinearLayout marketProductDetailUnitOrGramPickerLL = rootView.findViewById(id);
      if (marketProductDetailUnitOrGramPickerLL == null) {
        break missingId;
      }

      id = R.id.marketProductDetailUnitPickerTV;
      OSTextView marketProductDetailUnitPickerTV = rootView.findViewById(id);
      if (marketProductDetailUnitPickerTV == null) {
        break missingId;
      }

      id = R.id.marketProductDetailVP;
      ViewPager marketProductDetailVP = rootView.findViewById(id);
      if (marketProductDetailVP == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout. It runs only
      // after all seventeen lookups succeed, so a layout that lacks a view reports that view
      // first.
      return new MarketProductDetailFragmentBinding((RelativeLayout) rootView,
          marketPDAddToBasketQPV, marketProductDetail, marketProductDetailAboutProductCV,
          marketProductDetailDiscountTV, marketProductDetailGramPickerTV,
          marketProductDetailIndicator, marketProductDetailNewPriceTV, marketProductDetailOldPriceTV,
          marketProductDetailPickersLL, marketProductDetailProductInfoLL,
          marketProductDetailProductTitleTV, marketProductDetailSellerNoteTV,
          marketProductDetailToolbar, marketProductDetailToolbarText,
          marketProductDetailUnitOrGramPickerLL, marketProductDetailUnitPickerTV,
          marketProductDetailVP);
    }
    // Example: if every view through marketProductDetailNewPriceTV is found but
    // marketProductDetailOldPriceTV is not, id still holds R.id.marketProductDetailOldPriceTV.
    // getResourceName turns it into a readable name of the form
    // package:id/marketProductDetailOldPriceTV for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
