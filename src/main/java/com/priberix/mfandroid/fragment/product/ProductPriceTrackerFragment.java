/*
 * Shows a product's price history as a line chart over a weekly or monthly range, along with the
 * latest price and its change ratio. Once the view is created, the chart is configured and a
 * history request is sent for the stored product ID and the selected range. The response either
 * fills the price labels and the chart or switches to the empty area. Tapping the other range tab
 * restyles both tabs, updates mSelectedTrackerType and repeats the request. The fragment is also
 * the chart's axis formatter, turning X values into short dates and Y values into prices.
 */
package com.priberix.mfandroid.fragment.product;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mdomains.dto.product.ProductHistoryDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.enums.TrackerPriceChangeType;
import com.priberix.mfandroid.enums.TrackerType;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.history.ProductHistoryResponse;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.ProductHistoryService;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.view.PriceTrackerMarkerView;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit.client.Response;

/**
 * Implements IAxisValueFormatter so that both chart axes get their labels from getFormattedValue
 * below.
 */
public class ProductPriceTrackerFragment extends BaseFragment implements IAxisValueFormatter {

    @BindView(R.id.iv_product_tracker_price_arrow)
    public ImageView mIvPriceArrow;
    @BindView(R.id.sv_price_tracker_main_container)
    public ScrollView mSvMainContainer;
    @BindView(R.id.tv_price_tracker_weekly)
    public HelveticaTextView mTvWeekly;
    @BindView(R.id.tv_price_tracker_monthly)
    public HelveticaTextView mTvMonthly;
    @BindView(R.id.tv_product_tracker_info)
    public HelveticaTextView mTvPriceTrackerInfo;
    @BindView(R.id.tv_product_tracker_price)
    public HelveticaTextView mTvPrice;
    @BindView(R.id.tv_product_tracker_price_rate)
    public HelveticaTextView mTvRate;
    @BindView(R.id.rl_product_tracker_price_empty_area)
    public RelativeLayout mRlEmptyArea;
    @BindView(R.id.lc_price_tracker_price_chart)
    public LineChart mLcPriceChart;
    /**
     * Product whose history is requested; it stays 0 when the arguments carry no productId.
     */
    private long productId;
    /**
     * Range sent with each request. It starts at one week, and the click handlers compare against
     * it so that reselecting the current range is skipped.
     */
    private TrackerType mSelectedTrackerType = TrackerType.ONE_WEEK;
    /**
     * Obtained from the RestManager singleton when the fragment instance is constructed.
     */
    public ProductHistoryService productHistoryService = RestManager.getInstance().getService(ProductHistoryService.class);

    /**
     * Called from onCreateView, so productId is set before onViewCreated sends the first request.
     */
    private final void controlArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "productId"))
            productId = getArguments().getLong("productId");
    }

    /**
     * Shows exactly one of the content scroll view and the empty-state area, so the two never
     * appear together and never both vanish.
     */
    private void emptyCaseVisibilityControl(boolean isEmpty) {
        mSvMainContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mRlEmptyArea.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Turns epoch milliseconds into a day and a short month name, e.g. a time on 5 March gives "5
     * Mar" in an English locale. Calendar's zero-based month is passed on unchanged, because
     * getCalendar puts it back into a Calendar.
     */
    public static String getSelectedDateShortText(long timeInMillis) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInMillis);
        int year = instance.get(Calendar.YEAR);
        return getFormattedDateString(year, instance.get(Calendar.MONTH), instance.get(Calendar.DATE));
    }

    @NonNull
    private static Calendar getCalendar(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return calendar;
    }

    /**
     * Formats only the month, as its short name in the app's locale; year and day matter only for
     * building the Calendar.
     */
    private static String getShortNameOfMonthOfYear(int year, int month, int dayOfMonth) {
        return new SimpleDateFormat("MMM", NApplication.getInstance().getLocale()).format(
                getCalendar(year, month, dayOfMonth).getTime());

    }

    /**
     * The day is not zero-padded, so day 5 of month 2 gives "5 Mar" in an English locale.
     */
    public static String getFormattedDateString(int year, int month, int dayOfMonth) {
        StringBuilder sb = new StringBuilder();
        sb.append(dayOfMonth);
        sb.append(" ");
        sb.append(getShortNameOfMonthOfYear(year, month, dayOfMonth));
        return sb.toString();
    }

    /**
     * Each call sends a new request with the current productId and range value and shows a loading
     * dialog while it runs. Both outcomes end by setting which of the content and the empty area
     * is visible.
     */
    private void getProductHistory() {
        productHistoryService.getProductHistory(productId, mSelectedTrackerType.getValue(),
                new RetrofitCallback<ProductHistoryResponse>(getBaseActivity()) {
                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        // On failure, the empty area replaces the chart content before the
                        // server's error text is shown as a toast.
                        emptyCaseVisibilityControl(true);
                        ProductPriceTrackerFragment.this.getBaseActivity().printToastMessage(
                                errorResult.getServerException().getMessage(ProductPriceTrackerFragment.this.getBaseActivity()));
                    }

                    @Override
                    public void onSuccess(ProductHistoryResponse productHistoryResponse, Response response) {
                        // CollectionUtils.isNotEmpty is false for a null list as well as an empty
                        // one, so both lead to the empty area. Only a list with at least one item
                        // reaches setPriceAndRate, which reads its last element.
                        if (CollectionUtils.isNotEmpty(productHistoryResponse.getProductHistoryList())) {
                            emptyCaseVisibilityControl(false);
                            setPriceAndRate(productHistoryResponse);
                            setPriceData(productHistoryResponse.getProductHistoryList());
                        } else {
                            emptyCaseVisibilityControl(true);
                        }
                    }
                }.showLoadingDialog());
    }

    /**
     * Called from onViewCreated before the first request, so the formatters and the marker are in
     * place when data arrives. Touch and dragging stay on for the marker, scaling and pinch zoom
     * are off, and only the left Y axis is shown.
     */
    private void initChart() {
        mLcPriceChart.getDescription().setEnabled(false);
        mLcPriceChart.setTouchEnabled(true);
        mLcPriceChart.setDragEnabled(true);
        mLcPriceChart.setScaleEnabled(false);
        mLcPriceChart.setPinchZoom(false);
        mLcPriceChart.getAxisRight().setEnabled(false);

        // The marker view is linked to this chart before it is set as the chart's marker.
        MarkerView mv = new PriceTrackerMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(mLcPriceChart);
        mLcPriceChart.setMarker(mv);

        XAxis xAxis = mLcPriceChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(ContextCompat.getColor(getContext(), R.color.white30opacity));
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        xAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.white30opacity));
        // X labels come from getFormattedValue, which reads each X value as epoch milliseconds.
        xAxis.setValueFormatter(this);

        YAxis leftAxis = mLcPriceChart.getAxisLeft();
        leftAxis.setZeroLineColor(ContextCompat.getColor(getContext(), R.color.transparent));
        leftAxis.setAxisLineColor(ContextCompat.getColor(getContext(), R.color.white30opacity));
        leftAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        leftAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.white30opacity));
        // The left axis uses the same formatter; getFormattedValue tells the two axes apart by
        // their type.
        leftAxis.setValueFormatter(this);

        mLcPriceChart.animateX(500);

        Legend l = mLcPriceChart.getLegend();
        // With form NONE, the legend draws no key symbol for the unnamed dataset.
        l.setForm(Legend.LegendForm.NONE);
    }

    /**
     * Builds one Entry per history item: X is the date in milliseconds, Y is the display price's
     * long value, and the on-sale flag is attached as the entry's data. A parallel colors list
     * gives white to on-sale items and the not-on-sale color to the rest, e.g. flags [true, false]
     * give [white, not-sale color].
     */
    private void setPriceData(List<ProductHistoryDTO> productHistoryList) {
        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < productHistoryList.size(); i++) {
            values.add(new Entry(productHistoryList.get(i).getDateAsMS().longValue(), productHistoryList.get(i).getDisplayPrice().longValue()
                    , (Object) productHistoryList.get(i).getOnSale()));
            colors.add(getResources().getColor(productHistoryList.get(i).getOnSale() ? R.color.white : R.color
                    .price_tracker_not_sale_chart_color));
        }

        // After the first load the chart already holds a dataset, so later loads (range switches)
        // replace its values and colors in place and keep the styling set below. The data and the
        // chart are then notified and invalidated so bounds are recomputed and the chart redraws.
        if (mLcPriceChart.getData() != null && mLcPriceChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mLcPriceChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.setColors(colors);
            mLcPriceChart.getData().notifyDataChanged();
            mLcPriceChart.notifyDataSetChanged();
            mLcPriceChart.invalidate();
        } else {
            // On the first load, builds the single dataset with an empty label, drawing only the
            // line: no circles, values, icons or fill.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            // create a dataset
            LineDataSet set1 = new LineDataSet(values, "");
            set1.setColors(colors);
            set1.setDrawIcons(false);
            set1.setLineWidth(2f);
            set1.setDrawCircles(false);
            set1.setDrawCircleHole(false);
            set1.setDrawValues(false);
            set1.setDrawFilled(false);
            dataSets.add(set1); // add the data sets
            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // set data
            mLcPriceChart.setData(data);
        }


    }

    /**
     * Shows the last history item's display price with a TL suffix, e.g. 149.9 becomes "149.9 TL";
     * the last element is treated as the current price.
     */
    private void setPriceAndRate(ProductHistoryResponse productHistoryResponse) {
        List<ProductHistoryDTO> productHistoryList = productHistoryResponse.getProductHistoryList();
        mTvPrice.setText(String.format("%s TL", String.valueOf(productHistoryList.get(productHistoryList.size() -
                1).getDisplayPrice())));
        String ratio = String.valueOf(productHistoryResponse.getPriceChangeRatio());
        Drawable drawable = null;
        // A DECREASE sign gives the down arrow and a leading minus on the ratio. NOT_CHANGED
        // leaves drawable null, which clears any arrow left from a previous range. Any other sign
        // value falls into the increase branch.
        if (productHistoryResponse.getPriceChangeSign() == TrackerPriceChangeType.DECREASE.getValue()) {
            mIvPriceArrow.setBackgroundResource(R.drawable.ic_price_tracker_decrease);
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_price_tracker_down);
            ratio = "-" + ratio;
        } else if (productHistoryResponse.getPriceChangeSign() == TrackerPriceChangeType.NOT_CHANGED.getValue()) {
            mIvPriceArrow.setBackgroundResource(R.drawable.ic_price_tracker_not_change);
        } else {
            mIvPriceArrow.setBackgroundResource(R.drawable.ic_price_tracker_increase);
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_price_tracker_up);
        }
        // A literal % is placed before the ratio, e.g. a decrease of 12.5 shows "%-12.5".
        mTvRate.setText(String.format("%%%s", ratio));
        mTvRate.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // X values are the epoch milliseconds set in setPriceData, shown as day and short month.
        if (axis instanceof XAxis) {
            return getSelectedDateShortText((long) value);
        } else {
            // Y values get at most two decimals and no trailing zeros, e.g. 1234.567 gives
            // "1234.57 TL" and 20.0 gives "20 TL".
            DecimalFormat df = new DecimalFormat("##.##");
            return df.format(value) + " TL";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.PRODUCT_PRICE_TRACKER);
        super.onCreateView(inflater, container, savedInstanceState);
        // Arguments are read after super.onCreateView, which is where baseView gets its value.
        controlArguments();
        return baseView;
    }

    @Override
    public void onDataReceived() {

    }

    @OnClick(R.id.tv_price_tracker_monthly)
    public void onMonthlyClick() {
        // Reselecting the range already shown does nothing, so no duplicate request is sent.
        if (mSelectedTrackerType != TrackerType.ONE_MONTH)
            onSelectPriceTracker(TrackerType.ONE_MONTH);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Chart setup comes before the first request, which loads the default one-week range.
        initChart();
        getProductHistory();
    }

    @OnClick(R.id.tv_price_tracker_weekly)
    public void onWeeklyClick() {
        if (mSelectedTrackerType != TrackerType.ONE_WEEK)
            onSelectPriceTracker(TrackerType.ONE_WEEK);
    }

    /**
     * The unselect step must run first. It reads mSelectedTrackerType to restyle the previously
     * selected tab, and onSelectTracker then overwrites that field.
     */
    private void onSelectPriceTracker(TrackerType pTelType) {
        onUnSelectTracker();
        onSelectTracker(pTelType);
    }

    /**
     * Puts the unselected look (selection background, white text) back on whichever tab is
     * currently selected.
     */
    private void onUnSelectTracker() {
        switch (mSelectedTrackerType) {
            case ONE_WEEK:
                mTvWeekly.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_price_tracker_selection));
                mTvWeekly.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mTvWeekly.setCustomFont(1);
                break;
            case ONE_MONTH:
                mTvMonthly.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_price_tracker_selection));
                mTvMonthly.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mTvMonthly.setCustomFont(1);
                break;
        }
    }

    /**
     * Gives the chosen tab the selected look and its info text, stores the new range, and only
     * then requests the history, because getProductHistory sends mSelectedTrackerType.
     */
    private void onSelectTracker(TrackerType pTelType) {
        switch (pTelType) {
            case ONE_WEEK:
                mTvWeekly.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_price_tracker_selected_selection));
                mTvWeekly.setTextColor(ContextCompat.getColor(getContext(), R.color.n11_red));
                mTvWeekly.setCustomFont(3);
                mTvPriceTrackerInfo.setText(getResources().getString(R.string.product_price_tracker_weekly_info_text));
                mSelectedTrackerType = TrackerType.ONE_WEEK;
                getProductHistory();
                break;
            case ONE_MONTH:
                mTvMonthly.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_price_tracker_selected_selection));
                mTvMonthly.setTextColor(ContextCompat.getColor(getContext(), R.color.n11_red));
                mTvMonthly.setCustomFont(3);
                mTvPriceTrackerInfo.setText(getResources().getString(R.string.product_price_tracker_monthly_info_text));
                mSelectedTrackerType = TrackerType.ONE_MONTH;
                getProductHistory();
                break;
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.product_price_tracker_fragment;
    }

    @Override
    public boolean onBackPressed() {
        // Never consumes the back press.
        return false;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.product_price_tracker_title;
    }

    @Override
    public PageViewModel getPageViewModel() {
        return null;
    }
}
