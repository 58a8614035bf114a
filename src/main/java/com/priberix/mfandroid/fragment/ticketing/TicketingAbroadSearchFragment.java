/*
 * Shows the results of an international flight search and lets the user change the date, filter,
 * sort and pick a flight. The search parameters arrive as a serialized DTO in the fragment
 * arguments and are read in onCreateView. onViewCreated then fills the header, builds the sort
 * sheet and sends the search request, showing a placeholder list until the callback swaps in the
 * real adapter or the empty view. Day buttons, the date page result and the filter result all
 * change the same DTO or filter model and rerun that fill-and-search path. Sorting reorders the
 * cached result list in place, and choosing a flight in the detail dialog opens the summary page.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.ticketing.AbroadFlightListAdapter;
import com.priberix.mfandroid.adapter.ticketing.FlightLoadingAdapter;
import com.priberix.mfandroid.enums.TicketingDayType;
import com.priberix.mfandroid.enums.TicketingSortType;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.listener.OnFragmentResultListener;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.ticketing.AbroadFlightModel;
import com.priberix.mfandroid.model.ticketing.DateReturnModel;
import com.priberix.mfandroid.model.ticketing.FilterRequestModel;
import com.priberix.mfandroid.model.ticketing.SelectedCompleteFlightModel;
import com.priberix.mfandroid.model.ticketing.SelectedFlightModel;
import com.priberix.mfandroid.model.ticketing.TicketingAbroadFlightSearchResultResponse;
import com.priberix.mfandroid.model.ticketing.TicketingFlightSearchDTO;
import com.priberix.mfandroid.model.ticketing.TicketingHomePageReturnModel;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.TicketingService;
import com.priberix.mfandroid.util.ScreenshotUtils;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;
import com.priberix.mfandroid.widget.CustomAbroadFlightDetailDialog;
import com.priberix.mfandroid.widget.CustomFlightToolView;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.TicketingSortView;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import retrofit.client.Response;

/**
 * Implements the listener interfaces so that the date and filter pages, the list adapter, the
 * detail dialog, the tool bar and the sort sheet all report back to this fragment.
 */
public class TicketingAbroadSearchFragment extends BaseFragment implements OnFragmentResultListener<TicketingHomePageReturnModel>, AbroadFlightListAdapter.AbroadFlightListListener,
        CustomAbroadFlightDetailDialog.FlightSelectionListener, CustomFlightToolView.FlightToolViewListener, TicketingSortView.TicketingSortViewListener {

    @BindView(R.id.tv_ticketing_search_abroad_flight_page_arrival)
    public HelveticaTextView mTvArrivalDate;

    @BindView(R.id.tv_ticketing_search_abroad_flight_page_departure)
    public HelveticaTextView mTvDepartureDate;

    @BindView(R.id.tv_ticketing_search_abroad_arrival_airport_code)
    public HelveticaTextView mTvArrivalAirportCode;

    @BindView(R.id.tv_ticketing_search_abroad_departure_airport_code)
    public HelveticaTextView mTvDepartureAirportCode;

    @BindView(R.id.tv_ticketing_search_abroad_flight_description)
    public HelveticaTextView mTvFlightSummaryDescription;

    @BindView(R.id.ll_ticketing_abroad_search_date_bar)
    public LinearLayout mLlAbroadOneWayDateArea;

    @BindView(R.id.ll_ticketing_search_abroad_date_area)
    public LinearLayout mLlAbroadRoundTripDateArea;

    @BindView(R.id.rl_ticketing_search_abroad_main_container)
    public RelativeLayout mRlFlightListMainContainer;

    @BindView(R.id.tv_ticketing_abroad_search_current_day)
    public HelveticaTextView mTvOneWayCurrentDay;

    @BindView(R.id.tv_ticketing_abroad_search_previous_day)
    public HelveticaTextView mTvOneWayPreviousDay;

    @BindView(R.id.tv_ticketing_abroad_search_next_day)
    public HelveticaTextView mTvOneWayNextDay;

    @BindView(R.id.rl_ticketing_flight_abroad_empty_area)
    public RelativeLayout mRlEmptyArea;

    @BindView(R.id.v_loading_abroad_view)
    public View mVLoadingArea;

    @BindView(R.id.gv_ticketing_flight_search_abroad_loading)
    public GifImageView mGivLoading;

    /**
     * Taken from mGivLoading in fillViews, then started and stopped together with the loading
     * overlay.
     */
    private GifDrawable loadingGifDrawable;

    @BindView(R.id.rv_ticketing_flight_search_abroad_list)
    public RecyclerView mRvFlightList;

    @BindView(R.id.ll_ticketing_search_abroad_loading_view)
    public LinearLayout mLlLoadingView;

    @BindView(R.id.fl_ticketing_abroad_search_sort_view_container)
    public FrameLayout flSortContainer;

    @BindView(R.id.ticketing_abroad_search_flight_tool)
    public CustomFlightToolView customFlightToolView;

    /**
     * Result list from the last successful search; the sort actions reorder this list in place and
     * then notify the adapter.
     */
    private List<AbroadFlightModel> mFlightList;

    /**
     * Read from the "flightSearchModel" argument; fillViews dereferences it, so that argument must
     * be present.
     */
    private TicketingFlightSearchDTO ticketingFlightSearchDTO;

    private AbroadFlightListAdapter abroadFlightListAdapter;

    private Animation fadeIn, fadeOut, bottomIn, bottomOut;

    /**
     * Used only in one-way mode; together with the next two fields it always holds three
     * consecutive days, with previous one day before current and next one day after it.
     */
    private long previousDayTimestamp;

    private long currentDayTimestamp;

    private long nextDayTimestamp;

    private SelectedCompleteFlightModel selectedCompleteFlightModel;

    private TicketingSortView sortView;

    /**
     * Starts as NONE and keeps the last applied choice, so the sort sheet shows that choice each
     * time it opens.
     */
    private TicketingSortType ticketingSortType = TicketingSortType.NONE;

    /**
     * Stays null until the filter page returns a model; once set, its filter string and its direct
     * flag go into every later search request.
     */
    private FilterRequestModel filterRequestModel;

    /**
     * Created during field initialization, so the service exists before any lifecycle method runs.
     */
    public final TicketingService ticketingService = RestManager.getInstance(80000L).getService(TicketingService.class);

    @Override
    public void onDataReceived() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page index is set before delegating to the base class, and the arguments are read
        // after it, so the DTO is ready by the time onViewCreated starts the search.
        setPageIndex(PageManagerFragment.TICKETING_ABROAD_SEARCH_PAGE);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        controlArguments();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fillViewsAndAbroadFlightSearch();
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("ticket-SearchResult", "category-listing", "category");
    }

    @OnClick(R.id.btnNotification)
    public void onNotificationClick() {
    }

    /**
     * If the key is missing the DTO field keeps its previous value, which is null on a fresh
     * fragment.
     */
    private void controlArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "flightSearchModel")) {
            ticketingFlightSearchDTO = (TicketingFlightSearchDTO) getArguments().getSerializable("flightSearchModel");
        }
    }

    /**
     * fillViews must run before getAbroadFlightList, because it assigns loadingGifDrawable, which
     * startFlightLoading starts right away.
     */
    private void fillViewsAndAbroadFlightSearch() {
        setBackgroundDrawableMainContainer();
        fillViews();
        getAbroadFlightList();
    }

    /**
     * Rebuilds the header from the DTO on every search, so a changed date or trip type shows up
     * after each rerun.
     */
    private void fillViews() {
        customFlightToolView.setFlightToolViewListener(this);
        loadingGifDrawable = (GifDrawable) mGivLoading.getDrawable();

        mTvDepartureAirportCode.setText(ticketingFlightSearchDTO.getDepAirportCode());
        mTvArrivalAirportCode.setText(ticketingFlightSearchDTO.getArrAirportCode());

        mTvFlightSummaryDescription.setText(TicketingUtils.generateFlightSummaryTitle(getBaseActivity(), ticketingFlightSearchDTO.getPassengerReturnModel(),
                ticketingFlightSearchDTO.getDateReturnModel()));

        // Round trips show the two fixed date labels; one-way trips show the day bar and derive
        // its three days from the DTO's departure milliseconds, so a Wednesday departure gives
        // Tuesday, Wednesday and Thursday.
        if (ticketingFlightSearchDTO.isRoundTrip()) {
            mLlAbroadOneWayDateArea.setVisibility(View.GONE);
            mLlAbroadRoundTripDateArea.setVisibility(View.VISIBLE);
            mTvDepartureDate.setText(TicketingUtils.getSelectedDateShortText(ticketingFlightSearchDTO.getDepDayMilliseconds()));
            mTvArrivalDate.setText(TicketingUtils.getSelectedDateShortText(ticketingFlightSearchDTO.getArrDayMilliseconds()));
        } else {
            mLlAbroadRoundTripDateArea.setVisibility(View.GONE);
            mLlAbroadOneWayDateArea.setVisibility(View.VISIBLE);
            currentDayTimestamp = ticketingFlightSearchDTO.getDepDayMilliseconds();
            previousDayTimestamp = TicketingUtils.getDateMilliseconds(TicketingDayType.YESTERDAY, currentDayTimestamp);
            nextDayTimestamp = TicketingUtils.getDateMilliseconds(TicketingDayType.TOMORROW, currentDayTimestamp);
            setDaysName();
        }
        initAnimations();
        // A fresh sort sheet is built on every fill, starting from the sort type last applied.
        sortView = new TicketingSortView(getAppContext(), ticketingSortType);
        sortView.setTicketingSortViewListener(this);
    }

    @OnClick(R.id.iv_ticketing_search_abroad_flight_back_button)
    public void onBackClick() {
        getBaseActivity().finishCurrentFragment();
    }

    /**
     * Returning true consumes the back press: the first press only closes an open sort sheet, and
     * while the loading overlay is visible back is blocked.
     */
    @Override
    public boolean onBackPressed() {
        // A non-null parent means the sheet layout is currently attached to flSortContainer, which
        // openSortView uses as its open flag too.
        if (sortView.getLayout().getParent() != null) {
            closeSortView();
            return true;
        } else {
            return mVLoadingArea.getVisibility() == View.VISIBLE;
        }
    }

    /**
     * Tapping the dimmed container outside the sheet closes it, but only while the sheet is
     * attached.
     */
    @OnClick(R.id.fl_ticketing_abroad_search_sort_view_container)
    public void onSortContainerClicked() {
        if (sortView.getLayout().getParent() != null) {
            closeSortView();
        }
    }

    @Override
    public void onSortViewCloseClicked() {
        closeSortView();
    }

    /**
     * The type is stored before closing, so reopening the sheet shows the applied choice; the list
     * is then reordered without a new request.
     */
    @Override
    public void onSortViewApplyClicked(TicketingSortType sortType) {
        ticketingSortType = sortType;
        closeSortView();
        getSortedFlightListByType(sortType);
    }

    @OnClick(2131298539)
    public void onSelectDateClick() {
        openSelectDatePage();
    }

    @OnClick(2131298237)
    public void onShareClick() {
        ScreenshotUtils.takeScreenShot(getBaseActivity());
    }

    /**
     * Moves the one-way window back one day only when the current previous day passes the same
     * check that dims the button in setDaysName.
     */
    @OnClick(2131301201)
    public void onPreviousDayClick() {
        if (TicketingUtils.isDayBiggerThanYesterday(previousDayTimestamp)) {
            // Shifts the window left: the old current becomes next, the old previous becomes
            // current, and a new previous is computed, so Tue/Wed/Thu becomes Mon/Tue/Wed.
            nextDayTimestamp = currentDayTimestamp;
            currentDayTimestamp = previousDayTimestamp;
            previousDayTimestamp = TicketingUtils.getDateMilliseconds(TicketingDayType.YESTERDAY, currentDayTimestamp);
            setNewSelectionDateAndFillViews();
        }
    }

    /**
     * Moves the window forward one day; this method puts no upper limit on the date.
     */
    @OnClick(2131301200)
    public void onNextDayClick() {
        previousDayTimestamp = currentDayTimestamp;
        currentDayTimestamp = nextDayTimestamp;
        nextDayTimestamp = TicketingUtils.getDateMilliseconds(TicketingDayType.TOMORROW, currentDayTimestamp);
        setNewSelectionDateAndFillViews();
    }

    @OnClick(R.id.tv_ticketing_abroad_search_again)
    public void onAgainClick() {

    }

    /**
     * Sends the current filter, which may be null, and the three trip flags; the chosen filter
     * comes back through onResult.
     */
    @Override
    public void onFilterClicked() {
        Bundle bundle = new Bundle(4);
        bundle.putSerializable("ticketing_filter_dto", filterRequestModel);
        bundle.putBoolean("ticketing_is_return", ticketingFlightSearchDTO.isReturn());
        bundle.putBoolean("ticketing_is_abroad", ticketingFlightSearchDTO.isFlightAbroad());
        bundle.putBoolean("ticketing_is_round_trip", ticketingFlightSearchDTO.isRoundTrip());
        getBaseActivity().openFragmentForResult(PageManagerFragment.TICKETING_FILTER_PAGE, com.priberix.mfandroid.commons.Animation.OPEN_FROM_BOTTOM, bundle, this);
    }

    @Override
    public void onSortClicked() {
        openSortView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.showStatusBarAndChangeColor(getBaseActivity(), R.color.ticketing_status_bar_color);
    }

    /**
     * The date part and the filter part are checked separately, and each one present triggers its
     * own fill and search.
     */
    @Override
    public void onResult(TicketingHomePageReturnModel result) {
        if (result.getDateReturnModel() != null) {
            DateReturnModel dateReturnModel = result.getDateReturnModel();
            ticketingFlightSearchDTO.setDateReturnModel(dateReturnModel);
            // Departure and arrival strings and milliseconds are all rebuilt from the returned
            // date model, so the day bar and the request both use the new dates.
            ticketingFlightSearchDTO.setDepDate(TicketingUtils.generateFlightDate(dateReturnModel, true));
            ticketingFlightSearchDTO.setArrDate(TicketingUtils.generateFlightDate(dateReturnModel, false));
            ticketingFlightSearchDTO.setDepDayMilliseconds(dateReturnModel.getDepartureDate().getTimeInMilliseconds());
            ticketingFlightSearchDTO.setArrDayMilliseconds(dateReturnModel.getArrivalDate().getTimeInMilliseconds());
            fillViewsAndAbroadFlightSearch();
        }
        if (result.getFilterRequestModel() != null) {
            filterRequestModel = result.getFilterRequestModel();
            fillViewsAndAbroadFlightSearch();
        }
    }

    /**
     * Passes the current date model so the date page opens on the dates already searched; its
     * result arrives in onResult.
     */
    private void openSelectDatePage() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("dateReturnModel", ticketingFlightSearchDTO.getDateReturnModel());
        getBaseActivity().openFragmentForResult(PageManagerFragment.TICKETING_DATE_PAGE, com.priberix.mfandroid.commons.Animation.OPEN_FROM_RIGHT, bundle, this);
    }

    /**
     * Keeps three forms of the departure day in step: the date string used in the request, the
     * date model read by the date page, and the milliseconds that fillViews uses to rebuild the
     * day bar.
     */
    private void setNewSelectionDateAndFillViews() {
        ticketingFlightSearchDTO.setDepDate(TicketingUtils.getDateFromMilliseconds(currentDayTimestamp));
        ticketingFlightSearchDTO.getDateReturnModel().setDepartureDate(TicketingUtils.getSelectedDateTime(currentDayTimestamp));
        ticketingFlightSearchDTO.setDepDayMilliseconds(currentDayTimestamp);
        fillViewsAndAbroadFlightSearch();
    }

    /**
     * Each label is formatted with the TODAY type from its own timestamp.
     */
    private void setDaysName() {
        mTvOneWayPreviousDay.setText(TicketingUtils.getDayNameFromTimestamp(TicketingDayType.TODAY, previousDayTimestamp));
        mTvOneWayCurrentDay.setText(TicketingUtils.getDayNameFromTimestamp(TicketingDayType.TODAY, currentDayTimestamp));
        mTvOneWayNextDay.setText(TicketingUtils.getDayNameFromTimestamp(TicketingDayType.TODAY, nextDayTimestamp));
        // The previous-day label is dimmed to 0.4 alpha whenever onPreviousDayClick would ignore a
        // tap on it.
        if (TicketingUtils.isDayBiggerThanYesterday(previousDayTimestamp)) {
            mTvOneWayPreviousDay.setAlpha(1f);
        } else {
            mTvOneWayPreviousDay.setAlpha(0.4f);
        }
    }

    private void setBackgroundDrawableMainContainer() {
        // setBackground exists only from API level 16, so older devices use the older
        // setBackgroundDrawable call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            mRlFlightListMainContainer.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_ticketing_splash_page));
        } else {
            mRlFlightListMainContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ticketing_splash_page));
        }
    }

    /**
     * Shows a placeholder list from FlightLoadingAdapter, hides the tool bar so sort and filter
     * can't be used during the request, and blocks touches on the list.
     */
    private void startFlightLoading() {
        mVLoadingArea.setVisibility(View.VISIBLE);
        loadingGifDrawable.start();
        mLlLoadingView.setVisibility(View.VISIBLE);
        customFlightToolView.setVisibility(View.GONE);
        FlightLoadingAdapter flightLoadingAdapter = new FlightLoadingAdapter();
        mRvFlightList.setLayoutManager(new LinearLayoutManager(getAppContext()));
        mRvFlightList.setAdapter(flightLoadingAdapter);
        listCanScroll(false);
    }

    /**
     * Builds the request map from the DTO and the optional filter, then fills the list or the
     * empty view in the callback.
     */
    private void getAbroadFlightList() {
        startFlightLoading();
        String accessToken = LoginManager.getAccessToken(getAppContext());
        Map<String, Object> map = new HashMap<>();
        // The token is sent only when the user has one; otherwise the request goes without it.
        if (accessToken != null) {
            map.put("access_token", accessToken);
        }
        map.put("internationalFlightSearch", ticketingFlightSearchDTO.generateSearchFlightString());
        // This direct flag comes from the DTO but is overwritten below by the filter's own flag
        // whenever a filter exists, because put replaces the value for the same key.
        map.put("isDirect", ticketingFlightSearchDTO.isDirect());
        if (filterRequestModel != null) {
            map.put("filterDto", filterRequestModel.generateFilterRequestModel());
            map.put("isDirect", filterRequestModel.isDirect());
        }
        ticketingService.abroadFlightSearch(map, new RetrofitCallback<TicketingAbroadFlightSearchResultResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(TicketingAbroadFlightSearchResultResponse ticketingAbroadFlightModelSearchResultResponse, Response response) {
                // Both callbacks stop loading first, which shows the tool bar again; showEmptyView
                // runs after it and hides the tool bar, so an empty result ends with the tool bar
                // gone.
                stopFlightLoading();
                // A null response body goes straight to the empty view; a body with a null or
                // empty list reaches the same view through setAbroadFlightListAdapter.
                if (ticketingAbroadFlightModelSearchResultResponse != null) {
                    mFlightList = ticketingAbroadFlightModelSearchResultResponse.getFlightResult();
                    setAbroadFlightListAdapter(mFlightList);
                } else {
                    showEmptyView();
                }
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
                stopFlightLoading();
                showEmptyView();
                if (errorResult != null) {
                    // The try-again flag passed to the error dialog is true only when the server
                    // error type equals the listed type, ignoring case.
                    boolean tryAgain = StringUtils.equalsIgnoreCase(errorResult.getServerException().getErrorType(),
                            "BILETALL_CACHE_MISS");
                    TicketingUtils.showError(getBaseActivity(), errorResult.getServerException().getMessage(getAppContext()), tryAgain, false);
                }
            }
        });
    }

    /**
     * Hides the list container and the loading overlay and shows the empty area instead.
     */
    private void showEmptyView() {
        mRlEmptyArea.setVisibility(View.VISIBLE);
        mRlFlightListMainContainer.setVisibility(View.GONE);
        mVLoadingArea.setVisibility(View.GONE);
        customFlightToolView.setVisibility(View.GONE);
    }

    private void setAbroadFlightListAdapter(List<AbroadFlightModel> flightModelList) {
        // isNotEmpty is false for both null and empty lists, so both show the empty view.
        if (CollectionUtils.isNotEmpty(flightModelList)) {
            mRlEmptyArea.setVisibility(View.GONE);
            mRlFlightListMainContainer.setVisibility(View.VISIBLE);
            setAdapter(flightModelList);
        } else {
            showEmptyView();
        }
    }

    /**
     * Builds a new adapter for each search result and switches the container from the splash
     * background to a plain color.
     */
    private void setAdapter(List<AbroadFlightModel> flightModelList) {
        mVLoadingArea.setVisibility(View.GONE);
        mRlFlightListMainContainer.setBackgroundColor(getResources().getColor(R.color.grey_light_border));
        abroadFlightListAdapter = new AbroadFlightListAdapter(getContext(), flightModelList);
        abroadFlightListAdapter.setFlightListListener(this);
        mRvFlightList.setLayoutManager(new LinearLayoutManager(getAppContext()));
        mRvFlightList.setAdapter(abroadFlightListAdapter);
        runLayoutAnimation(mRvFlightList);
    }

    /**
     * Undoes startFlightLoading: stops the GIF, hides the loading views, shows the tool bar and
     * re-enables touches on the list.
     */
    private void stopFlightLoading() {
        mVLoadingArea.setVisibility(View.GONE);
        loadingGifDrawable.stop();
        mLlLoadingView.setVisibility(View.GONE);
        customFlightToolView.setVisibility(View.VISIBLE);
        listCanScroll(true);
    }

    /**
     * Descending orders reuse the ascending sort and then reverse the list; NONE has no branch, so
     * the order stays but the list is still refreshed and animated.
     */
    private void getSortedFlightListByType(TicketingSortType sortType) {
        switch (sortType) {
            case LOW_PRICE_FIRST:
                sortByPrice();
                break;
            case HIGH_PRICE_FIRST:
                sortByPrice();
                // For prices 300, 120 and 450, sortByPrice gives 120, 300, 450 and the reversal
                // gives 450, 300, 120.
                Collections.reverse(mFlightList);
                break;
            case EARLY_FIRST:
                sortByDate();
                break;
            case LATER_FIRST:
                sortByDate();
                Collections.reverse(mFlightList);
                break;
        }
        abroadFlightListAdapter.notifyDataSetChanged();
        runLayoutAnimation(mRvFlightList);
    }

    /**
     * Orders flights by the departure time of the first leg in each ongoing list, so every flight
     * needs at least one ongoing leg.
     */
    private void sortByDate() {
        Collections.sort(mFlightList, new Comparator<AbroadFlightModel>() {
            @Override
            public int compare(AbroadFlightModel o1, AbroadFlightModel o2) {
                return Double.compare(o1.getOngoingList().get(0).getDepartureDateAsMS(), o2.getOngoingList().get(0).getDepartureDateAsMS());
            }
        });
    }

    /**
     * Orders flights by ascending original price using Double.compare.
     */
    private void sortByPrice() {
        Collections.sort(mFlightList, new Comparator<AbroadFlightModel>() {
            @Override
            public int compare(AbroadFlightModel o1, AbroadFlightModel o2) {
                return Double.compare(o1.getOriginalVPrice(), o2.getOriginalVPrice());
            }
        });
    }

    /**
     * Each tap opens a new detail dialog whose selection comes back through onFlightSelected.
     */
    @Override
    public void onAbroadFlightItemClicked(AbroadFlightModel abroadFlightModel) {
        CustomAbroadFlightDetailDialog customAbroadFlightDetailDialog = new CustomAbroadFlightDetailDialog(getBaseActivity(), abroadFlightModel);
        customAbroadFlightDetailDialog.setFlightSelectionListener(this);
        customAbroadFlightDetailDialog.show();
    }

    /**
     * Builds a new complete model for each selection and fills only its going flight before
     * opening the summary page.
     */
    @Override
    public void onFlightSelected(SelectedFlightModel selectedFlightModel) {
        selectedCompleteFlightModel = new SelectedCompleteFlightModel();
        selectedCompleteFlightModel.setSelectedGoingFlightModel(selectedFlightModel);
        startSummaryPage();
    }

    private void startSummaryPage() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedCompleteFlightModel", selectedCompleteFlightModel);
        getBaseActivity().openFragment(PageManagerFragment.TICKETING_SUMMARY_PAGE, com.priberix.mfandroid.commons.Animation.OPEN_FROM_RIGHT, false, bundle);
    }

    @Override
    public int getLayoutID() {
        return R.layout.ticketing_abroad_search_layout;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.empty;
    }

    /**
     * fillAfter keeps each view in its final animated state after the animation ends.
     */
    private void initAnimations() {
        fadeIn = AnimationUtils.loadAnimation(getAppContext(), android.R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(getAppContext(), android.R.anim.fade_out);
        bottomIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in);
        bottomOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_out);

        fadeIn.setFillAfter(true);
        fadeOut.setFillAfter(true);
        bottomIn.setFillAfter(true);
        bottomOut.setFillAfter(true);
    }

    /**
     * The parent check stops the sheet from being added twice, since addView throws when the child
     * already has a parent.
     */
    private void openSortView() {
        if (sortView.getLayout().getParent() != null) {
            return;
        }
        // The sheet spans the full width and sits at the bottom of the container at its own
        // height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        flSortContainer.setClickable(true);
        flSortContainer.setFocusable(true);
        flSortContainer.startAnimation(fadeIn);
        flSortContainer.setVisibility(View.VISIBLE);
        flSortContainer.addView(sortView.getLayout(), params);
        sortView.getLayout().startAnimation(bottomIn);
        sortView.setSortingType(ticketingSortType);
    }

    /**
     * Detaches the sheet and hides the container so that the parent checks elsewhere see the sheet
     * as closed; the null check covers calls before fillViews has built the sheet.
     */
    public void closeSortView() {
        if (sortView != null) {
            sortView.getLayout().startAnimation(bottomOut);
            flSortContainer.removeView(sortView.getLayout());
        }
        flSortContainer.startAnimation(fadeOut);
        flSortContainer.setClickable(false);
        flSortContainer.setFocusable(false);
        flSortContainer.setVisibility(View.GONE);
    }

    /**
     * Sets the fall-down layout animation, notifies the adapter and schedules the animation so the
     * items animate in on the next layout pass.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Replaces any earlier touch listener; returning true consumes every touch, so while canScroll
     * is false the list can be neither scrolled nor tapped.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void listCanScroll(final boolean canScroll) {
        mRvFlightList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !canScroll;
            }
        });
    }
}
