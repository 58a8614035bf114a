/*
 * Lists orders fetched with the stored access token for a chosen date range and, when there are
 * none, shows either a recommendation card or an empty state. init builds the spinner options and
 * the pending indicator, and each spinner selection turns its index into dd/MM/yyyy start and end
 * dates and requests that range through OrderService. The first selection after init creates the
 * list adapter, later selections reload it, and load-more requests append further pages with the
 * same dates. A first-page response also refreshes the card of orders awaiting payment, which
 * cannot be opened. Opening any other order starts the detail screen for a result, and that result
 * runs init again.
 */
package com.priberix.mfandroid.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mdomains.dto.order.OrderDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.order.ProductOrderListAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.ProductOrderListInterface;
import com.priberix.mfandroid.listener.OnFragmentResultListener;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.manager.EnhancedCommerceImpressionListDataReceiver;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNames;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.order.GetProductOrderListResponse;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.OrderService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.RecommendationHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.view.CardViewItem;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

/**
 * OnLoadDataListener supplies paging and the pending indicator, and OnFragmentResultListener
 * receives the detail screen's answer.
 */
public class OrderListFragment extends BaseFragment implements OnLoadDataListener, OnFragmentResultListener<Boolean> {

    @BindView(R.id.orderListLV)
    public ListView orderLV;
    @BindView(R.id.emptyStatesRL)
    public RelativeLayout emptyStatesRL;
    @BindView(R.id.emptyStatesText)
    public HelveticaTextView emptyStatesText;
    @BindView(R.id.emptyStatesDetailText)
    public HelveticaTextView emptyStatesDetailText;
    @BindView(R.id.emptyStatesIV)
    public ImageView emptyStatesIV;
    @BindView(R.id.llProductOrderPagePending)
    public LinearLayout llProductOrderPagePending;
    @BindView(R.id.sv_orderPageRecommendationArea)
    public ScrollView svOrderPageRecoArea;
    @BindView(R.id.orderPageRecommendationCardViewTitle)
    public HelveticaTextView hTvRecoCardTitle;
    @BindView(R.id.orderPageRecommendation)
    public CardView cvReco;
    @BindView(R.id.waitingOrderCardView)
    public CardView waitingOrderCardView;
    @BindView(R.id.waitingOrderInfo)
    public HelveticaTextView waitingOrderInfo;

    @BindView(R.id.orderDateRangeSP)
    public Spinner orderDateRangeSP;

    /**
     * Built only on the first spinner selection after init; every later request, including
     * load-more, passes this same instance to getProductOrderList.
     */
    private ProductOrderListAdapter mAdapter;
    /**
     * Fresh empty list created in addFilterHeaderView and handed to the adapter when it is built.
     */
    private List<OrderDTO> orderListData;
    private List<String> spinnerData;
    /**
     * Page sent with each date-range request and copied into quantityParams when an order is
     * clicked.
     */
    private int currentPage = 0;
    /**
     * Both dates are dd/MM/yyyy strings written by defineSelectedDateParams; they stay empty until
     * the first spinner selection.
     */
    private String startDate = "";
    private String endDate = "";
    private Map<String, Object> quantityParams = null;
    /**
     * Waiting-payment orders from the latest first-page response; clicks on their order numbers
     * show a toast instead of opening the detail screen.
     */
    private List<OrderDTO> waitingPaymentOrders = new ArrayList<>();
    /**
     * Tells the spinner listener to build the adapter instead of reloading it; init sets it back
     * to true.
     */
    private boolean isFirstRun = true;

    private ProductOrderListInterface.ProductOrderListActionListener mProductOrderListActionListener =
            new ProductOrderListInterface.ProductOrderListActionListener() {
                @Override
                public void onProductOrderItemBtnClicked(String orderNumber, boolean isNPayOption, View v) {
                    // A matching order number among the waiting-payment orders ends the click here
                    // with an info toast, so no detail screen opens for it.
                    if (CollectionUtils.isNotEmpty(waitingPaymentOrders)) {
                        for (OrderDTO order : waitingPaymentOrders) {
                            if (StringUtils.equals(order.getOrderNumber(), orderNumber)) {
                                getBaseActivity().printToastMessage(R.string.npay_order_detail_info);
                                return;
                            }
                        }
                    }

                    quantityParams = new HashMap<>();
                    quantityParams.put("orderNumber", orderNumber);
                    quantityParams.put("currentPage", currentPage);
                    quantityParams.put("startDate", startDate);
                    quantityParams.put("endDate", endDate);
                    // A true result from disableMultiClick drops this click before anything is
                    // opened.
                    if (disableMultiClick(v)) {
                        return;
                    }
                    Bundle bundleV = new Bundle(1);
                    bundleV.putString("orderNumber", orderNumber);
                    bundleV.putBoolean("isOpenForResult", true);
                    // Opening for result with this fragment as the listener routes the detail
                    // screen's answer to onResult.
                    getBaseActivity().openFragmentForResult(PageManagerFragment.ORDER_DETAIL, Animation.UNDEFINED, bundleV, OrderListFragment.this);
                    enableClick();
                }
            };

    private AdapterView.OnItemSelectedListener spinnerItemSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> paramAdapterView, View paramView,
                                   int filterIndex, long paramLong) {
            // Dates are computed first so that both the new adapter and the request use the range
            // for the chosen index; the empty state is hidden while that range loads.
            defineSelectedDateParams(filterIndex);
            resetPageState();
            emptyStatesRL.setVisibility(View.GONE);
            boolean shouldReloadAdapter = true;
            // On the first selection after init the adapter is built with the new dates and the
            // response is merged with notifyAdapter. Later selections pass true, so reloadAdapter
            // replaces the rows and the dates.
            if (isFirstRun) {
                isFirstRun = false;
                shouldReloadAdapter = false;
                mAdapter = new ProductOrderListAdapter(getBaseActivity(), orderListData, startDate, endDate, mProductOrderListActionListener, OrderListFragment.this);
                orderLV.setAdapter(mAdapter);
            }
            getProductOrderList(mAdapter, currentPage, startDate, endDate, shouldReloadAdapter);
        }

        @Override
        public void onNothingSelected(AdapterView<?> paramAdapterView) {
        }
    };

    @Override
    public int getLayoutID() {
        return R.layout.order_list_fragment;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.orderListFragmentTitle;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("my-account-orders", "my-account-orders", "my-account");
    }

    @Override
    public void onReloadData(String errorType) {
    }

    /**
     * Shows the pending indicator, then fetches the requested page for the current range and
     * appends it with notifyAdapter; onDataReceived hides the indicator after both success and
     * failure.
     */
    @Override
    public void onLoadMoreData(int currentPage) {
        llProductOrderPagePending.setVisibility(View.VISIBLE);
        getProductOrderList(mAdapter, currentPage, startDate, endDate, false);
    }

    @Override
    public void onDataReceived() {
        llProductOrderPagePending.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.ORDER_LIST);
        super.onCreateView(inflater, container, savedInstanceState);
        // the base fragment keeps the inflated root view
        return rootView;
    }

    @OnClick(R.id.enterBtn)
    public void enterBtnClicked() {
        getBaseActivity().openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null);
    }

    /**
     * Runs from onViewCreated and again from onResult. Rebuilding the spinner replaces its adapter
     * and orderListData, and resetting isFirstRun makes the next selection create a new list
     * adapter.
     */
    private void init() {
        prepareView();
        generatePendingView();
        isFirstRun = true;
        emptyStatesText.setText(getAppContext().getResources().getString(R.string.empty_order_list));
        emptyStatesDetailText.setText(getAppContext().getResources().getString(R.string.empty_order_list_detail));
        emptyStatesIV.setImageResource(R.drawable.icon_orders);
    }

    /**
     * The listener is attached after setSelection(0), and the adapter built on the first selection
     * receives the empty orderListData created at the end of this method.
     */
    private void addFilterHeaderView() {
        ArrayAdapter<String> spinnerAdapterD = new ArrayAdapter<>(getAppContext(), R.layout.order_date_spinner_layout, spinnerData);
        spinnerAdapterD.setDropDownViewResource(R.layout.order_list_spinner_layout);
        orderDateRangeSP.setAdapter(spinnerAdapterD);
        orderDateRangeSP.setSelection(0);
        orderDateRangeSP.setOnItemSelectedListener(spinnerItemSelectedListener);
        orderListData = new ArrayList<OrderDTO>();
    }

    /**
     * Maps a spinner index to a range. Index 0 ends now and starts one month back, index 1 starts
     * six months back. Any other index names a year: year = current year - index + 2, so index 2
     * is the current year and index 3 the one before, matching the label order of
     * getOrderFilterDates. That year runs from its first day to month 11 (December, zero-based)
     * day 31.
     */
    private void defineSelectedDateParams(int filterIndex) {

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        int num = filterIndex;

        if (num != 0 && num != 1) {
            int year = cal.get(Calendar.YEAR);
            int month = 11, day = 31;
            // Setting the year before day-of-year 1 gives the first of January of the chosen year;
            // the same Calendar then moves to the thirty-first of December for the end date.
            cal.set(Calendar.YEAR, year - num + 2);
            cal.set(Calendar.DAY_OF_YEAR, 1);
            startDate = formatter.format(cal.getTime());

            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, day);
            endDate = formatter.format(cal.getTime());
        } else {
            endDate = formatter.format(cal.getTime());
            int monthNum = num == 0 ? -1 : -6;
            cal.add(Calendar.MONTH, monthNum);
            startDate = formatter.format(cal.getTime());
        }
    }

    /**
     * Spinner labels: two relative ranges at positions 0 and 1, then every year from the current
     * one down to the fixed limit, newest first, so position 2 is always the current year.
     */
    private void getOrderFilterDates() {
        spinnerData = new ArrayList<>();
        spinnerData.add(getAppContext().getResources().getString(R.string.orderFilterLastMonth));
        spinnerData.add(getAppContext().getResources().getString(R.string.orderFilterLastSixMonths));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int limit = 2013;

        for ( ; year >= limit; year--) {
            spinnerData.add(String.valueOf(year));
        }
    }

    /**
     * Requests one page of orders for the given range. The final startDate and endDate parameters
     * shadow the fields, so the callback passes the dates of this request to reloadAdapter even if
     * a later selection has changed the fields. reLoadData chooses between replacing the adapter
     * content and appending to it.
     */
    public void getProductOrderList(final ProductOrderListAdapter adapter, int currentPage, final String startDate, final String endDate, final boolean reLoadData) {
        final String accessToken = LoginManager.getAccessToken(getBaseActivity());

        // set request params
        final Map<String, Object> getProductOrderListParams = new HashMap<>();
        OrderService service = RestManager.getInstance().getService(OrderService.class);

        getProductOrderListParams.put("currentPage", currentPage);
        getProductOrderListParams.put("startDate", startDate);
        getProductOrderListParams.put("endDate", endDate);

        service.getProductOrderList(accessToken, getProductOrderListParams, new RetrofitCallback<GetProductOrderListResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(GetProductOrderListResponse getProductOrderListResponse, Response response) {
                if (reLoadData) {
                    adapter.reloadAdapter(getProductOrderListResponse, startDate, endDate);
                } else {
                    adapter.notifyAdapter(getProductOrderListResponse);
                }

                // Runs before the view choice below and acts only on responses whose pagination
                // reports page 0.
                controlWaitingOrders(getProductOrderListResponse);

                RecommendationResultDTO recommendationResult = getProductOrderListResponse.getRecommendationResult();

                // With no orders, recommendations are shown only when they are enabled and contain
                // at least two products; every other case falls back to the empty state.
                if (getProductOrderListResponse.getOrders() == null || getProductOrderListResponse.getOrders().isEmpty()) {
                    if (recommendationResult == null) {
                        showEmptyStatesArea();
                    } else if (!recommendationResult.getRecommendationProductStatus()) {
                        showEmptyStatesArea();
                    } else {
                        if (recommendationResult.getProducts() == null || recommendationResult.getProducts().size() < 2) {
                            showEmptyStatesArea();
                        } else {
                            showRecoProductArea(recommendationResult);
                            fillRecommendationContainer(recommendationResult);
                        }
                    }
                } else {
                    showOrderProductArea();
                }
                // This hides the load-more spinner on success. onFailure shows a toast and
                // hides the spinner as well.
                onDataReceived();
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
                // The server exception supplies the toast text; the list and the visible area stay
                // as they were.
                getBaseActivity().printToastMessage(errorResult.getServerException().getMessage(getBaseActivity()));
                onDataReceived();
            }
        });
    }

    /**
     * Only the first page resets the waiting-payment state, so later pages keep the card built
     * from page 0. The list is cleared and the card hidden, and the card is shown again only if
     * the response lists at least one waiting order.
     */
    private void controlWaitingOrders(GetProductOrderListResponse getProductOrderListResponse) {
        if (getProductOrderListResponse.getPagination().getCurrentPage().intValue() != 0) {
            return;
        }
        waitingPaymentOrders = new ArrayList<>();
        waitingOrderCardView.setVisibility(View.GONE);
        if (getProductOrderListResponse != null) {
            waitingPaymentOrders.addAll(getProductOrderListResponse.getWaitingPaymentOrders());
            if (CollectionUtils.isNotEmpty(waitingPaymentOrders)) {
                waitingOrderCardView.setVisibility(View.VISIBLE);
                String orders = converOrdertListToCommaSeparated();
                waitingOrderInfo.setText(orders);
            }
        }
    }

    /**
     * Joins the waiting order numbers with ", " and appends a fixed info string; for orders A1 and
     * B2 the builder holds "A1, B2, ", removeEnd drops the trailing separator, and the result is
     * "A1, B2" followed by that string.
     */
    private String converOrdertListToCommaSeparated() {
        StringBuilder stringBuilder = new StringBuilder();
        for (OrderDTO order : waitingPaymentOrders) {
            stringBuilder.append(order.getOrderNumber());
            stringBuilder.append(", ");
        }
        String orderList = StringUtils.removeEnd(stringBuilder.toString(), ", ");
        orderList += getBaseActivity().getResources().getString(R.string.npay_order_list_info);
        return orderList;
    }

    /**
     * Each of these three show methods makes exactly one of the empty state, the order list and
     * the recommendation area visible and hides the other two.
     */
    private void showEmptyStatesArea() {
        orderLV.setVisibility(View.GONE);
        svOrderPageRecoArea.setVisibility(View.GONE);
        emptyStatesRL.setVisibility(View.VISIBLE);
    }

    private void showOrderProductArea() {
        emptyStatesRL.setVisibility(View.GONE);
        svOrderPageRecoArea.setVisibility(View.GONE);
        orderLV.setVisibility(View.VISIBLE);
    }

    private void showRecoProductArea(RecommendationResultDTO recommendationResult) {
        String hTvRecoTitle = null;
        // A missing server title falls back to the local order_list_reco_title string.
        if (recommendationResult.getRecommendationTitle() != null) {
            hTvRecoTitle = recommendationResult.getRecommendationTitle();
        } else {
            hTvRecoTitle = getBaseActivity().getResources().getString(R.string.order_list_reco_title);
        }
        hTvRecoCardTitle.setText(hTvRecoTitle);
        emptyStatesRL.setVisibility(View.GONE);
        orderLV.setVisibility(View.GONE);
        svOrderPageRecoArea.setVisibility(View.VISIBLE);
    }

    /**
     * Fetching the card also makes it visible.
     */
    private CardView getRecommendationCardView() {
        cvReco.setVisibility(View.VISIBLE);
        return cvReco;
    }

    private void fillRecommendationContainer(final RecommendationResultDTO recommendationResult) {
        // The caller has already required at least two products, so this check matches it. The
        // impression name combines the ORDERLIST reco type, the box name and a user group value
        // from the harvester info, and is paired with this page's name from getPageViewModel.
        if (recommendationResult.getProducts().size() > 1) {
            CommerceImpressionNameModel commerceImpressionNameModel = new CommerceImpressionNameModel(CommerceImpressionNames.getImpressionNameByReco(CommerceImpressionNames.RecoType.ORDERLIST, recommendationResult.getBoxName(), Utils.getUserGroupValue(recommendationResult.getHarvesterInfo())), getPageViewModel().getPageName());
            EnhancedCommerceImpressionListDataReceiver recommendationDataReceiver = new EnhancedCommerceImpressionListDataReceiver(getBaseActivity(), commerceImpressionNameModel);
            // The anonymous subclass keeps the default item click handling and then also sends a
            // harvester click event for the tapped product.
            CardViewItem recommendationCardViewItem = new CardViewItem(getBaseActivity(), recommendationResult.getProducts(), CardViewItem.CardViewType.RECO) {
                @Override
                public void handleItemClick(ProductDTO productDTO, View v, int position) {
                    super.handleItemClick(productDTO, v, position);
                    Utils.sendHarvesterRecoEvent(productDTO, recommendationResult, RecommendationHelper.EventName.CLICK);
                }
            };
            recommendationCardViewItem.registerAnalyticsDataReceiver(recommendationDataReceiver);
            addCardViewItemToCardView(getRecommendationCardView(), recommendationCardViewItem);
        }
    }

    /**
     * The same CardView serves every response, so a child tagged cardViewItem in its inner layout
     * is removed before the new item's view is added.
     */
    private void addCardViewItemToCardView(CardView cardView, CardViewItem cardViewItem) {
        clearPreviousCardViewItemIfAdded((LinearLayout) cardView.findViewById(R.id.orderPageCardViewLayout));
        ((LinearLayout) cardView.findViewById(R.id.orderPageCardViewLayout)).addView(cardViewItem.getView());
    }

    private void clearPreviousCardViewItemIfAdded(LinearLayout layout) {
        View v = layout.findViewWithTag("cardViewItem");
        if (v != null) {
            layout.removeView(v);
        }
    }

    /**
     * init runs more than once, so old children are removed first to keep a single pending view.
     */
    private void generatePendingView() {
        llProductOrderPagePending.removeAllViews();
        View pendingView = ViewHelper.getPendingView(getBaseActivity());
        llProductOrderPagePending.addView(pendingView);
    }

    private void prepareView() {
        getOrderFilterDates();
        addFilterHeaderView();
    }

    /**
     * Any result from the detail screen, whatever its value, rebuilds the screen through init,
     * which resets isFirstRun so the following selection builds a new adapter.
     */
    @Override
    public void onResult(Boolean resultCode) {
        init();
    }
}
