/*
 * Connects ProductPriceTrackerFragment's bound fields to views found by ID in the source view and
 * wires the weekly and monthly tabs to onWeeklyClick and onMonthlyClick. The constructor does
 * every lookup at once. Later, unbind nulls every field and detaches both click handlers, so the
 * fragment's view fields are null after unbinding.
 */
package com.priberix.mfandroid.fragment.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.github.mikephil.charting.charts.LineChart;

public class ProductPriceTrackerFragment_ViewBinding implements Unbinder {
  private ProductPriceTrackerFragment target;

  /**
   * The tab views are kept so that unbind can detach their click handlers after the target fields
   * are cleared.
   */
  private View weeklyView;

  private View monthlyView;

  @UiThread
  public ProductPriceTrackerFragment_ViewBinding(final ProductPriceTrackerFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the ID is missing or the view has
    // a different type.
    target.mSvMainContainer = Utils.findRequiredViewAsType(source, R.id.sv_price_tracker_main_container, "field 'mSvMainContainer'", ScrollView.class);
    target.mRlEmptyArea = Utils.findRequiredViewAsType(source, R.id.rl_product_tracker_price_empty_area, "field 'mRlEmptyArea'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_price_tracker_weekly, "field 'mTvWeekly' and method 'onWeeklyClick'");
    target.mTvWeekly = Utils.castView(view, R.id.tv_price_tracker_weekly, "field 'mTvWeekly'", HelveticaTextView.class);
    weeklyView = view;
    // DebouncingOnClickListener drops extra taps that arrive before the first one is handled, so a
    // quick double tap doesn't run the handler twice.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeeklyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_tracker_monthly, "field 'mTvMonthly' and method 'onMonthlyClick'");
    target.mTvMonthly = Utils.castView(view, R.id.tv_price_tracker_monthly, "field 'mTvMonthly'", HelveticaTextView.class);
    monthlyView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMonthlyClick();
      }
    });
    target.mTvPriceTrackerInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_tracker_info, "field 'mTvPriceTrackerInfo'", HelveticaTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_tracker_price, "field 'mTvPrice'", HelveticaTextView.class);
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_product_tracker_price_rate, "field 'mTvRate'", HelveticaTextView.class);
    target.mIvPriceArrow = Utils.findRequiredViewAsType(source, R.id.iv_product_tracker_price_arrow, "field 'mIvPriceArrow'", ImageView.class);
    target.mLcPriceChart = Utils.findRequiredViewAsType(source, R.id.lc_price_tracker_price_chart, "field 'mLcPriceChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPriceTrackerFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSvMainContainer = null;
    target.mRlEmptyArea = null;
    target.mTvWeekly = null;
    target.mTvMonthly = null;
    target.mTvPriceTrackerInfo = null;
    target.mTvPrice = null;
    target.mTvRate = null;
    target.mIvPriceArrow = null;
    target.mLcPriceChart = null;

    // Passing null removes the tab click handlers so they no longer call into the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(weeklyView, null);
    weeklyView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(monthlyView, null);
    monthlyView = null;
  }
}
