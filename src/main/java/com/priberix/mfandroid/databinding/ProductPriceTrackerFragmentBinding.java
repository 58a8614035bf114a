/*
 * Holds typed references to the views of the product_price_tracker_fragment layout, whose root is
 * a LinearLayout. Both inflate methods build the view tree from that layout and pass its root to
 * bind. bind looks up fifteen child views by id and either builds the binding or throws, naming
 * the first view it could not find. Callers place the tree through getRoot and reach the chart,
 * images, text views and containers through the public final fields, which are set once in the
 * private constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Instances come only from bind, since the constructor is private, so every field has passed a
 * null check before a caller sees it.
 */
public final class ProductPriceTrackerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductTrackerPriceArrow;

  @NonNull
  public final ImageView ivProductTrackerPriceEmptyIcon;

  /**
   * The view under lc_price_tracker_price_chart must be a LineChart from the imported charting
   * library; a view of another class there makes the lookup in bind throw ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final LineChart lcPriceTrackerPriceChart;

  @NonNull
  public final LinearLayout rlPriceTrackerSelectionArea;

  @NonNull
  public final RelativeLayout rlProductTrackerPriceAndRateInfoArea;

  @NonNull
  public final RelativeLayout rlProductTrackerPriceEmptyArea;

  @NonNull
  public final ScrollView svPriceTrackerMainContainer;

  @NonNull
  public final HelveticaTextView tvPriceTrackerMonthly;

  @NonNull
  public final HelveticaTextView tvPriceTrackerWeekly;

  @NonNull
  public final HelveticaTextView tvProductTrackerInfo;

  @NonNull
  public final HelveticaTextView tvProductTrackerPrice;

  @NonNull
  public final LinearLayout tvProductTrackerPriceAndRateArea;

  @NonNull
  public final HelveticaTextView tvProductTrackerPriceEmptyDesc;

  @NonNull
  public final HelveticaTextView tvProductTrackerPriceEmptyTitle;

  @NonNull
  public final HelveticaTextView tvProductTrackerPriceRate;

  /**
   * Argument order matches field order, so a view added to the layout needs a field, a parameter
   * here and a lookup in bind, all kept in the same position.
   */
  private ProductPriceTrackerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductTrackerPriceArrow,
      @NonNull ImageView ivProductTrackerPriceEmptyIcon, @NonNull LineChart lcPriceTrackerPriceChart,
      @NonNull LinearLayout rlPriceTrackerSelectionArea,
      @NonNull RelativeLayout rlProductTrackerPriceAndRateInfoArea,
      @NonNull RelativeLayout rlProductTrackerPriceEmptyArea,
      @NonNull ScrollView svPriceTrackerMainContainer,
      @NonNull HelveticaTextView tvPriceTrackerMonthly, @NonNull HelveticaTextView tvPriceTrackerWeekly,
      @NonNull HelveticaTextView tvProductTrackerInfo, @NonNull HelveticaTextView tvProductTrackerPrice,
      @NonNull LinearLayout tvProductTrackerPriceAndRateArea,
      @NonNull HelveticaTextView tvProductTrackerPriceEmptyDesc,
      @NonNull HelveticaTextView tvProductTrackerPriceEmptyTitle,
      @NonNull HelveticaTextView tvProductTrackerPriceRate) {
    this.rootView = rootView;
    this.ivProductTrackerPriceArrow = ivProductTrackerPriceArrow;
    this.ivProductTrackerPriceEmptyIcon = ivProductTrackerPriceEmptyIcon;
    this.lcPriceTrackerPriceChart = lcPriceTrackerPriceChart;
    this.rlPriceTrackerSelectionArea = rlPriceTrackerSelectionArea;
    this.rlProductTrackerPriceAndRateInfoArea = rlProductTrackerPriceAndRateInfoArea;
    this.rlProductTrackerPriceEmptyArea = rlProductTrackerPriceEmptyArea;
    this.svPriceTrackerMainContainer = svPriceTrackerMainContainer;
    this.tvPriceTrackerMonthly = tvPriceTrackerMonthly;
    this.tvPriceTrackerWeekly = tvPriceTrackerWeekly;
    this.tvProductTrackerInfo = tvProductTrackerInfo;
    this.tvProductTrackerPrice = tvProductTrackerPrice;
    this.tvProductTrackerPriceAndRateArea = tvProductTrackerPriceAndRateArea;
    this.tvProductTrackerPriceEmptyDesc = tvProductTrackerPriceEmptyDesc;
    this.tvProductTrackerPriceEmptyTitle = tvProductTrackerPriceEmptyTitle;
    this.tvProductTrackerPriceRate = tvProductTrackerPriceRate;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower LinearLayout type and returns the very view
   * that was passed to bind, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no LayoutParams from a container and is left
   * unattached.
   */
  @NonNull
  public static ProductPriceTrackerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always asked not to attach, because attaching would make LayoutInflater return
   * the parent rather than the layout root. The parent still shapes the root's LayoutParams, and
   * the root is added by hand only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static ProductPriceTrackerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_price_tracker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one built by inflate. Lookups search the
   * root and its descendants in the listed order, so when several views are missing only the first
   * in that order is named.
   */
  @NonNull
  public static ProductPriceTrackerFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is declared before the labeled block so that after a break it still holds the id whose
    // lookup just failed.
    missingId: {
      id = R.id.iv_product_tracker_price_arrow;
      ImageView ivProductTrackerPriceArrow = rootView.findViewById(id);
      if (ivProductTrackerPriceArrow == null) {
        break missingId;
      }

      id = R.id.iv_product_tracker_price_empty_icon;
      ImageView ivProductTrackerPriceEmptyIcon = rootView.findViewById(id);
      if (ivProductTrackerPriceEmptyIcon == null) {
        break missingId;
      }

      id = R.id.lc_price_tracker_price_chart;
      LineChart lcPriceTrackerPriceChart = rootView.findViewById(id);
      if (lcPriceTrackerPriceChart == null) {
        break missingId;
      }

      id = R.id.rl_price_tracker_selection_area;
      LinearLayout rlPriceTrackerSelectionArea = rootView.findViewById(id);
      if (rlPriceTrackerSelectionArea == null) {
        break missingId;
      }

      id = R.id.rl_product_tracker_price_and_rate_info_area;
      RelativeLayout rlProductTrackerPriceAndRateInfoArea = rootView.findViewById(id);
      if (rlProductTrackerPriceAndRateInfoArea == null) {
        break missingId;
      }

      id = R.id.rl_product_tracker_price_empty_area;
      RelativeLayout rlProductTrackerPriceEmptyArea = rootView.findViewById(id);
      if (rlProductTrackerPriceEmptyArea == null) {
        break missingId;
      }

      id = R.id.sv_price_tracker_main_container;
      ScrollView svPriceTrackerMainContainer = rootView.findViewById(id);
      if (svPriceTrackerMainContainer == null) {
        break missingId;
      }

      id = R.id.tv_price_tracker_monthly;
      HelveticaTextView tvPriceTrackerMonthly = rootView.findViewById(id);
      if (tvPriceTrackerMonthly == null) {
        break missingId;
      }

      id = R.id.tv_price_tracker_weekly;
      HelveticaTextView tvPriceTrackerWeekly = rootView.findViewById(id);
      if (tvPriceTrackerWeekly == null) {
        break missingId;
      }

      id = R.id.tv_product_tracker_info;
      HelveticaTextView tvProductTrackerInfo = rootView.findViewById(id);
      if (tvProductTrackerInfo == null) {
        break missingId;
      }

      id = R.id.tv_product_tracker_price;
      HelveticaTextView tvProductTrackerPrice = rootView.findViewById(id);
      if (tvProductTrackerPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_tracker_price_and_rate_area;
      LinearLayout tvProductTrackerPriceAndRateArea = rootView.findViewById(id);
      if (tvProductTrackerPriceAndRateArea == null) {
        break missingId;
      }

      id = R.id.tv_product_tracker_price_empty_desc;
      HelveticaTextView tvProductTrackerPriceEmptyDesc = rootView.findViewById(id);
      if (tvProductTrackerPriceEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_tracker_price_empty_title;
      HelveticaTextView tvProductTrackerPriceEmptyTitle = rootView.findViewById(id);
      if (tvProductTrackerPriceEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_tracker_price_rate;
      HelveticaTextView tvProductTrackerPriceRate = rootView.findViewById(id);
      if (tvProductTrackerPriceRate == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast also needs the root itself to be
      // a LinearLayout, or it throws ClassCastException here.
      return new ProductPriceTrackerFragmentBinding((LinearLayout) rootView,
          ivProductTrackerPriceArrow, ivProductTrackerPriceEmptyIcon, lcPriceTrackerPriceChart,
          rlPriceTrackerSelectionArea, rlProductTrackerPriceAndRateInfoArea,
          rlProductTrackerPriceEmptyArea, svPriceTrackerMainContainer, tvPriceTrackerMonthly,
          tvPriceTrackerWeekly, tvProductTrackerInfo, tvProductTrackerPrice,
          tvProductTrackerPriceAndRateArea, tvProductTrackerPriceEmptyDesc,
          tvProductTrackerPriceEmptyTitle, tvProductTrackerPriceRate);
    }
    // Example: if the arrow and empty icon are found but the chart is not, id still holds
    // R.id.lc_price_tracker_price_chart, and getResourceName gives its package:type/entry form
    // ending in id/lc_price_tracker_price_chart.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is built, so a partly bound layout never reaches the caller and no
    // field is left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
