/*
 * Shows the flight search results for one leg of a ticket search, using the search DTO passed in
 * the fragment arguments. Every refresh goes through fillViewsAndFlightSearch: the first display,
 * a day change, a filter result, a switch of leg and the step back from the return leg. It resets
 * the background, rebinds the header and the day window from the DTO, then calls the flight search
 * service while a placeholder list blocks touches. Choosing a flight in the detail dialog fills a
 * SelectedCompleteFlightModel. On a round trip, the outbound choice triggers a reservation call
 * whose success switches the DTO to the return leg and searches again, while the return choice or
 * a one-way choice opens the summary page. Sorting reorders mFlightList in place and then notifies
 * the adapter, and the static helpers at the end expose private state and steps of an instance to
 * other classes.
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
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.ticketing.FlightListAdapter;
import com.priberix.mfandroid.adapter.ticketing.FlightLoadingAdapter;
import com.priberix.mfandroid.enums.TicketingDayType;
import com.priberix.mfandroid.enums.TicketingSortType;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.listener.OnFragmentResultListener;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.ticketing.FilterRequestModel;
import com.priberix.mfandroid.model.ticketing.FlightModel;
import com.priberix.mfandroid.model.ticketing.FlightReservationResponse;
import com.priberix.mfandroid.model.ticketing.SegmentModel;
import com.priberix.mfandroid.model.ticketing.SelectedCompleteFlightModel;
import com.priberix.mfandroid.model.ticketing.SelectedFlightModel;
import com.priberix.mfandroid.model.ticketing.TicketingFlightSearchDTO;
import com.priberix.mfandroid.model.ticketing.TicketingFlightSearchResultResponse;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.TicketingService;
import com.priberix.mfandroid.util.ScreenshotUtils;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;
import com.priberix.mfandroid.widget.CustomFlightDetailDialog;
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
 * Listens to the flight list, the detail dialog, the tool view's filter and sort buttons and the
 * sort panel, and receives the filter page's result; each callback feeds back into the same search
 * and selection flow.
 */
public class TicketingSearchFragment extends BaseFragment implements
        FlightListAdapter.FlightListListener,
        CustomFlightDetailDialog.FlightSelectionListener,
        CustomFlightToolView.FlightToolViewListener,
        TicketingSortView.TicketingSortViewListener,
        OnFragmentResultListener<FilterRequestModel> {

    @BindView(R.id.ticket_search_custom_flight_tool_view)
    public CustomFlightToolView customFlightToolView;

    @BindView(R.id.tv_ticketing_search_departure_airport_code)
    public HelveticaTextView tvDepartureCode;

    @BindView(R.id.tv_ticketing_search_arrival_airport_code)
    public HelveticaTextView tvArrivalCode;

    @BindView(R.id.tv_ticketing_search_flight_description)
    public HelveticaTextView tvFlightDesc;

    @BindView(R.id.tv_ticketing_search_previous_day)
    public HelveticaTextView tvPreviousDay;

    @BindView(R.id.tv_ticketing_search_current_day)
    public HelveticaTextView tvCurrentDay;

    @BindView(R.id.tv_ticketing_search_next_day)
    public HelveticaTextView tvNextDay;

    @BindView(R.id.rv_ticketing_flight_list)
    public RecyclerView rvFlightList;

    @BindView(R.id.rl_ticketing_search_main_container)
    public RelativeLayout mRlMainContainer;

    @BindView(R.id.rl_ticketing_flight_empty_area)
    public RelativeLayout mRlEmptyArea;

    @BindView(R.id.v_loading_view)
    public View vLoadingView;

    @BindView(R.id.fl_ticketing_search_sort_view_container)
    public FrameLayout flSortContainer;

    @BindView(R.id.gv_ticketing_flight_search_loading)
    public GifImageView gvLoadingGif;

    @BindView(R.id.tv_ticketing_flight_search_desc)
    public HelveticaTextView tvFlightLoadingDescription;

    @BindView(R.id.tv_ticketing_return_flight_title)
    public HelveticaTextView mTvReturnFlightTitle;

    @BindView(R.id.ll_ticketing_search_loading_view)
    public LinearLayout llLoadingView;

    @BindView(R.id.cv_ticketing_search_page_info_area)
    public CardView mCvRoundTripGoingFlightInfoArea;

    @BindView(R.id.tv_ticketing_search_page_going_departure_code)
    public HelveticaTextView mTvRoundTripGoingFlightDepartureAirportCode;

    @BindView(R.id.tv_ticketing_search_page_going_arrival_code)
    public HelveticaTextView mTvRoundTripGoingFlightArrivalAirportCode;

    @BindView(R.id.tv_ticketing_search_page_departure_date)
    public HelveticaTextView mTvRoundTripGoingFlightDepartureDate;

    @BindView(R.id.tv_ticketing_search_page_departure_date_time)
    public HelveticaTextView mTvRoundTripGoingFlightDepartureDateTime;

    @BindView(R.id.tv_ticketing_search_page_going_arrival_date_time)
    public HelveticaTextView mTvRoundTripGoingFlightArrivalDateTime;

    /**
     * Replaced by setAdapter after each non-empty search result; the sort path calls
     * notifyDataSetChanged on it after reordering mFlightList.
     */
    private FlightListAdapter flightListAdapter;

    /**
     * Search criteria read from the arguments and changed in place as the user moves days or
     * switches legs (dates, return flag), so every later search and fillViews call sees the
     * updated values.
     */
    private TicketingFlightSearchDTO ticketingFlightSearchDTO;
    /**
     * Collects the chosen outbound and return flights; created on the first choice and set back to
     * null when back is pressed on a round trip's return leg.
     */
    private SelectedCompleteFlightModel selectedCompleteFlightModel;
    /**
     * Bottom panel for sort choices; whether its layout has a parent is how the code tells that
     * the panel is open. A new one is built on every fillViews call.
     */
    private TicketingSortView sortView;
    /**
     * Result list from the last successful search, sorted in place by sortByPrice and sortByDate.
     */
    private List<FlightModel> mFlightList;

    /**
     * Selected day in milliseconds; previousDayTimestamp and nextDayTimestamp are kept one day
     * before and one day after it through TicketingUtils.getDateMilliseconds, and day navigation
     * shifts all three.
     */
    private long currentDayTimestamp;
    private long previousDayTimestamp;
    private long nextDayTimestamp;

    /**
     * Loaded in initAnimations with fillAfter set, so the last frame stays applied after each
     * animation ends.
     */
    private Animation fadeIn, fadeOut;
    private Animation bottomIn, bottomOut;
    /**
     * Last applied sort choice; it survives refreshes so each new sort panel starts with it
     * preselected.
     */
    private TicketingSortType ticketingSortType = TicketingSortType.NONE;

    /**
     * Taken from the loading GIF view in fillViews, which runs before getFlightList, so it is set
     * by the time startFlightLoading starts it.
     */
    private GifDrawable loadingGifDrawable;

    /**
     * Filter returned by the filter page; null until one arrives, and cleared after an outbound
     * reservation succeeds so the return search starts without it.
     */
    private FilterRequestModel filterRequestModel;

    public final TicketingService ticketingService = RestManager.getInstance().getService(TicketingService.class);

    @Override
    public int getLayoutID() {
        return R.layout.ticketing_search_layout;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.empty;
    }

    @Override
    public PageViewModel getPageViewModel(){
        PageViewModel pageViewModel = new PageViewModel("ticket-SearchResult", "category-listing",
                "category");

        return pageViewModel;
    }

    @Override
    public void onDataReceived() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The page index is set before the base class builds the view, and controlArguments reads
        // the DTO afterwards so it exists by the time onViewCreated fills the views.
        setPageIndex(PageManagerFragment.TICKETING_SEARCH_PAGE);
        super.onCreateView(inflater, viewGroup, savedInstanceState);
        controlArguments();

        return baseView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // First search runs here, once the views are bound.
        fillViewsAndFlightSearch();
    }

    @OnClick(R.id.tv_ticketing_again_search)
    public void onAgainSearch() {
        // Uses the shared back logic first; the fragment is closed only when it handled nothing,
        // that is when no sort panel was open and the list is not on a round trip's return leg.
        if (!onBackPress()) {
            getBaseActivity().finishCurrentFragment();
        }
    }

    @OnClick(R.id.ll_ticketing_search_back_button)
    public void onBackClick() {
        // Same rule as the again-search button: close the sort panel or step back to the outbound
        // leg if possible, otherwise close the fragment.
        if (!onBackPress()) {
            getBaseActivity().finishCurrentFragment();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press. While the loading overlay is visible, back is
        // swallowed and onBackPress is not called at all, because of the short-circuit. Otherwise
        // onBackPress decides.
        return vLoadingView.getVisibility() == View.VISIBLE || onBackPress();
    }

    @Override
    public void onFilterClicked() {
        // The initial capacity is only a sizing hint. The filter page receives the current filter,
        // which may be null, and flags describing the search, and it hands its result back through
        // onResult.
        Bundle bundle = new Bundle(4);
        bundle.putSerializable("ticketing_filter_dto", filterRequestModel);
        bundle.putBoolean("ticketing_is_return", ticketingFlightSearchDTO.isReturn());
        bundle.putBoolean("ticketing_is_abroad", ticketingFlightSearchDTO.isFlightAbroad());
        bundle.putBoolean("ticketing_is_round_trip", ticketingFlightSearchDTO.isRoundTrip());
        bundle.putBoolean("ticketing_is_direct", ticketingFlightSearchDTO.isDirect());
        getBaseActivity().openFragmentForResult(PageManagerFragment.TICKETING_FILTER_PAGE, com.priberix.mfandroid.commons.Animation.OPEN_FROM_RIGHT, bundle, this);
    }

    @Override
    public void onFlightItemClicked(FlightModel flightModel) {
        // The dialog shows the flight for the searched cabin class and reports a choice through
        // onFlightSelected.
        CustomFlightDetailDialog alertFlightDetail = new CustomFlightDetailDialog(getBaseActivity(), flightModel, ticketingFlightSearchDTO.getClassType());
        alertFlightDetail.setFlightSelectionListener(this);
        alertFlightDetail.show();
    }

    @Override
    public void onFlightSelected(SelectedFlightModel selectedFlightModel) {
        // Created only on the first choice, so the outbound flight stays stored until the return
        // flight is chosen; the round-trip and return flags are copied from the DTO at that
        // moment.
        if (selectedCompleteFlightModel == null) {
            selectedCompleteFlightModel = new SelectedCompleteFlightModel(ticketingFlightSearchDTO.isRoundTrip(),
                    ticketingFlightSearchDTO.isReturn());
        }
        flightSelection(selectedFlightModel);
    }

    @OnClick(R.id.tv_ticketing_search_next_day)
    public void onNextDayClicked() {
        // Moves the window forward one day. For example, previous D-1, current D and next D+1
        // become D, D+1 and D+2. The new current day is then written into the DTO and a new search
        // runs. No upper limit is checked here.
        previousDayTimestamp = currentDayTimestamp;
        currentDayTimestamp = nextDayTimestamp;
        nextDayTimestamp = TicketingUtils.getDateMilliseconds(TicketingDayType.TOMORROW, currentDayTimestamp);

        setNewSelectionDateAndFillViews();
    }

    @OnClick(R.id.tv_ticketing_search_previous_day)
    public void onPreviousDayClicked() {
        // Going back is allowed only while the previous day passes isDayBiggerThanYesterday;
        // setDaysName dims the label when it does not, and such taps do nothing.
        if (TicketingUtils.isDayBiggerThanYesterday(previousDayTimestamp)) {
            // On a round trip's return leg, when isDepartureDateBiggerThanPreviousDay holds for
            // the previous day and the outbound departure day, a warning toast is shown and the
            // days stay unchanged.
            if (ticketingFlightSearchDTO.isRoundTrip() && ticketingFlightSearchDTO.isReturn() &&
                    TicketingUtils.isDepartureDateBiggerThanPreviousDay(previousDayTimestamp, ticketingFlightSearchDTO.getDepDayMilliseconds())) {
                printToastMessage(getResources().getString(R.string.ticketing_search_flight_selection_warning));
            } else {
                // Mirror of the forward move. For example, D-1, D and D+1 become D-2, D-1 and D.
                nextDayTimestamp = currentDayTimestamp;
                currentDayTimestamp = previousDayTimestamp;
                previousDayTimestamp = TicketingUtils.getDateMilliseconds(TicketingDayType.YESTERDAY, currentDayTimestamp);

                setNewSelectionDateAndFillViews();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the ticketing status bar colour also returns after coming
        // back from another page.
        Utils.showStatusBarAndChangeColor(getBaseActivity(), R.color.ticketing_status_bar_color);
    }

    @OnClick(R.id.tv_ticketing_share_button)
    public void onShareClicked() {
        ScreenshotUtils.takeScreenShot(getBaseActivity());
    }

    @Override
    public void onSortClicked() {
        openSortView();
    }

    @OnClick(R.id.rl_ticketing_sort_main_container)
    public void onSortContainerClicked() {
        // Tapping the dim backdrop closes the panel only when its layout is attached.
        if (sortView.getLayout().getParent() != null) {
            closeSortView();
        }
    }

    @Override
    public void onSortViewApplyClicked(TicketingSortType sortType) {
        // Stored before sorting so the next openSortView preselects this choice.
        ticketingSortType = sortType;
        closeSortView();
        getSortedFlightListByType(sortType);
    }

    @Override
    public void onSortViewCloseClicked() {
        closeSortView();
    }

    @OnClick(R.id.iv_ticketing_notification)
    public void onNotificationClicked() {
    }

    @Override
    public void onResult(FilterRequestModel filterRequestModel) {
        // Replaces the filter and reruns the full refresh, which also rebuilds the sort panel and
        // the day labels from the DTO.
        this.filterRequestModel = filterRequestModel;

        fillViewsAndFlightSearch();
    }
    /*
            PRIVATE METHODS
     */

    private void controlArguments() {
        // Reads the search criteria the opener passed under the flightSearchModel key.
        if (ArgumentsHelper.hasArgument(getArguments(), "flightSearchModel")) {
            ticketingFlightSearchDTO = (TicketingFlightSearchDTO) getArguments().
                    getSerializable("flightSearchModel");
        }
    }

    /**
     * Rebinds the header and recomputes the day window from the DTO. Because it runs on every
     * refresh, a day shift survives only because setNewSelectionDateAndFillViews writes it into
     * the DTO first.
     */
    private void fillViews() {
        customFlightToolView.setFlightToolViewListener(this);
        loadingGifDrawable = (GifDrawable) gvLoadingGif.getDrawable();
        tvDepartureCode.setText(ticketingFlightSearchDTO.getDepAirportCode());
        tvArrivalCode.setText(ticketingFlightSearchDTO.getArrAirportCode());
        tvFlightDesc.setText(TicketingUtils.generateFlightSummaryTitle(getBaseActivity(), ticketingFlightSearchDTO.getPassengerReturnModel(),
                ticketingFlightSearchDTO.getDateReturnModel()));

        // On the return leg the shown day is the return (arrival) day; otherwise it is the
        // departure day.
        currentDayTimestamp = ticketingFlightSearchDTO.isReturn() ? ticketingFlightSearchDTO.getArrDayMilliseconds() : ticketingFlightSearchDTO.getDepDayMilliseconds();
        previousDayTimestamp = TicketingUtils.getDateMilliseconds(TicketingDayType.YESTERDAY, currentDayTimestamp);
        nextDayTimestamp = TicketingUtils.getDateMilliseconds(TicketingDayType.TOMORROW, currentDayTimestamp);

        // The outbound summary card appears only on the return leg; its texts are filled by
        // generateRoundTripDepInfoRow.
        mCvRoundTripGoingFlightInfoArea.setVisibility(ticketingFlightSearchDTO.isReturn() ? View.VISIBLE : View.GONE);
        tvFlightLoadingDescription.setText(!ticketingFlightSearchDTO.isReturn() ? getResources().getString(R.string.ticketing_search_page_departure_flight_search_desc) :
                getResources().getString(R.string.ticketing_search_page_arrival_flight_search_desc));

        // A new panel on each refresh, preset with the last sort type.
        sortView = new TicketingSortView(getAppContext(), ticketingSortType);
        sortView.setTicketingSortViewListener(this);

        initAnimations();
        setDaysName();
    }

    private void fillViewsAndFlightSearch() {
        // The order matters. The background reset also hides the return title, which
        // setFlightListAdapter shows again. fillViews then sets the dates and the GIF drawable
        // that startFlightLoading inside getFlightList starts.
        setBackgroundDrawableMainContainer();
        fillViews();
        getFlightList();
    }

    private void flightSelection(SelectedFlightModel flightModel) {
        // There are three cases. On a round trip's return leg, the return flight is stored and the
        // summary opens. On a round trip's outbound leg, the going flight is stored and a
        // reservation is requested, which leads on to the return search. On a one-way trip, the
        // going flight is stored and the summary opens.
        if (ticketingFlightSearchDTO.isRoundTrip()) {
            if (ticketingFlightSearchDTO.isReturn()) {
                selectedCompleteFlightModel.setSelectedReturnFlightModel(flightModel);
                startSummaryPage();
            } else {
                selectedCompleteFlightModel.setSelectedGoingFlightModel(flightModel);
                getFlightReservation();
            }
        } else {
            selectedCompleteFlightModel.setSelectedGoingFlightModel(flightModel);
            startSummaryPage();
        }
    }

    /**
     * Fills the outbound summary card. The departure values come from the first segment and the
     * arrival values from segmentIndex. For example, segments A-B and B-C with index 1 show
     * departure from A and arrival at C.
     */
    private void generateRoundTripDepInfoRow(List<SegmentModel> segmentArrayList, int segmentIndex) {
        SegmentModel depInfoSegment = segmentArrayList.get(0);
        SegmentModel arrivalInfoSegment = segmentArrayList.get(segmentIndex);

        mCvRoundTripGoingFlightInfoArea.setVisibility(View.VISIBLE);
        mTvRoundTripGoingFlightDepartureDate.setText(String.format("%s, ", depInfoSegment.getDepartureDate()));
        mTvRoundTripGoingFlightDepartureDateTime.setText(depInfoSegment.getDepartureDateTime());
        mTvRoundTripGoingFlightDepartureAirportCode.setText(depInfoSegment.getDeparture());
        mTvRoundTripGoingFlightArrivalDateTime.setText(arrivalInfoSegment.getArrivalDateTime());
        mTvRoundTripGoingFlightArrivalAirportCode.setText(arrivalInfoSegment.getArrival());
        tvFlightLoadingDescription.setText(getResources().getString(R.string.ticketing_search_page_arrival_flight_search_desc));

        // Both models switch to the return leg here, so the next fillViewsAndFlightSearch uses the
        // return day and searches return flights.
        ticketingFlightSearchDTO.setReturn(true);
        selectedCompleteFlightModel.setReturn(true);
    }

    private void getFlightList() {
        // The placeholder list goes in and touches are blocked before the request; both callbacks
        // call stopFlightLoading to undo this.
        startFlightLoading();

        // The options map is the request body; the access token is added only when the user is
        // logged in.
        String accessToken = LoginManager.getAccessToken(getAppContext());
        Map<String, Object> googleOptions = new HashMap<>();
        if (accessToken != null) {
            googleOptions.put("access_token", accessToken);
        }

        googleOptions.put("searchFlightListDTO", ticketingFlightSearchDTO.generateSearchFlightString());
        // When a filter exists, its own isDirect value replaces the DTO's, since the same key is
        // put again.
        googleOptions.put("isDirect", ticketingFlightSearchDTO.isDirect());

        if (filterRequestModel != null) {
            googleOptions.put("filterDto", filterRequestModel.generateFilterRequestModel());
            googleOptions.put("isDirect", filterRequestModel.isDirect());
        }

        ticketingService.flightSearch(googleOptions, new RetrofitCallback<TicketingFlightSearchResultResponse>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                // The loading state ends and the empty view is shown before any error dialog, so
                // the list area is never left showing placeholders after a failure.
                stopFlightLoading();
                showEmptyView();
                if(errorResult!=null) {
                    // The server's error type is compared, ignoring case, with a fixed value, and
                    // the result is passed to showError as a flag together with the server
                    // message.
                    boolean isCacheMiss =  StringUtils.equalsIgnoreCase(errorResult.getServerException().getErrorType(), "BILETALL_CACHE_MISS");
                    TicketingUtils.showError(TicketingSearchFragment.this.getBaseActivity(),errorResult.getServerException().getMessage(TicketingSearchFragment.this.getAppContext()),isCacheMiss,false);
                }
            }

            @Override
            public void onSuccess(TicketingFlightSearchResultResponse ticketingFlightSearchResultResponse, Response response) {
                stopFlightLoading();

                // A null body shows the empty view; a body with a null or empty list reaches the
                // same view through setFlightListAdapter.
                if(ticketingFlightSearchResultResponse != null) {
                    mFlightList = ticketingFlightSearchResultResponse.getFlightList();
                    setFlightListAdapter(mFlightList, getFlightSearchDTO(TicketingSearchFragment.this).getClassType());
                }
                else{
                        showEmptyView();
                }
            }
        });
    }

    private void getFlightReservation() {
        // While this overlay is visible, onBackPressed swallows back presses until the reservation
        // call ends.
        vLoadingView.setVisibility(View.VISIBLE);

        // The reservation request is built from the outbound flight held in
        // selectedCompleteFlightModel.
        ticketingService.flightReservation(selectedCompleteFlightModel.getReservationMapData(getContext()), new RetrofitCallback<FlightReservationResponse>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                vLoadingView.setVisibility(View.GONE);
                if(errorResult!=null) {
                    boolean isCacheMiss =  StringUtils.equalsIgnoreCase(errorResult.getServerException().getErrorType(), "BILETALL_CACHE_MISS");
                    TicketingUtils.showError(TicketingSearchFragment.this.getBaseActivity(),errorResult.getServerException().getMessage(TicketingSearchFragment.this.getAppContext()),isCacheMiss,false);
                }
            }

            @Override
            public void onSuccess(FlightReservationResponse vPosResponse, Response response) {
                vLoadingView.setVisibility(View.GONE);
                // Cleared so the return-leg search runs without the outbound filter.
                filterRequestModel = null;
                if (vPosResponse.getFlightModel() != null) {
                    List<SegmentModel> segmentArrayList = vPosResponse.getFlightModel().getSegmentList();
                    if (CollectionUtils.isNotEmpty(segmentArrayList)) {
                        // Selects the segment whose arrival is shown: the last one when transfer
                        // times exist, otherwise the first. For example, three segments with
                        // transfer times give index 2, and no transfer times give 0.
                        int segmentIndex = CollectionUtils.isNotEmpty(vPosResponse.getFlightModel().getTransferTimes()) ? segmentArrayList.size() - 1 : 0;
                        generateRoundTripDepInfoRow(segmentArrayList, segmentIndex);
                        // Runs in return mode because generateRoundTripDepInfoRow has just set
                        // isReturn. With an empty segment list, the overlay is hidden and the list
                        // stays on the outbound leg.
                        fillViewsAndFlightSearch();
                    }
                }
            }
        });
    }

    /**
     * Sorts mFlightList in place. The descending orders reuse the ascending sort and then reverse
     * it. NONE and any other value keep the order but still refresh the list.
     */
    private void getSortedFlightListByType(TicketingSortType sortType) {
        String classType = ticketingFlightSearchDTO.getClassType();
        switch (sortType) {
            case LOW_PRICE_FIRST:
                sortByPrice(classType);
                break;
            case HIGH_PRICE_FIRST:
                sortByPrice(classType);
                Collections.reverse(mFlightList);
                break;
            case EARLY_FIRST:
                sortByDate();
                break;
            case LATER_FIRST:
                sortByDate();
                Collections.reverse(mFlightList);
                break;
            default:
                break;
        }

        // Refreshes the rows and replays the fall-down animation so the new order is visible.
        flightListAdapter.notifyDataSetChanged();
        runLayoutAnimation(rvFlightList);
    }

    private void increaseTheReturnDate() {
        // Keeps the return date after departure. When the moved departure day fails the check
        // against the return date, the return moves to the day after departure. For example,
        // departure moved to D+3 with return at D+2 pushes the return to D+4.
        if (TicketingUtils.isDayBiggerThanArrDate(currentDayTimestamp, ticketingFlightSearchDTO.getDateReturnModel().getArrivalDate())) {
            ticketingFlightSearchDTO.getDateReturnModel().setArrivalDate(TicketingUtils.getSelectedDateTime(nextDayTimestamp));
            ticketingFlightSearchDTO.setArrDate(TicketingUtils.getDateFromMilliseconds(nextDayTimestamp));
            ticketingFlightSearchDTO.setArrDayMilliseconds(nextDayTimestamp);
        }
    }

    private void initAnimations() {
        // Two animations use the application context and two use the fragment context; all four
        // are rebuilt on each refresh.
        fadeIn = AnimationUtils.loadAnimation(getAppContext(), android.R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(getAppContext(), android.R.anim.fade_out);
        bottomIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in);
        bottomOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_out);

        fadeIn.setFillAfter(true);
        fadeOut.setFillAfter(true);
        bottomIn.setFillAfter(true);
        bottomOut.setFillAfter(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void listCanScroll(final boolean canScroll) {
        rvFlightList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return !canScroll;
            }
        });
    }

    /**
     * Returns true when it handled the back action. It first closes an open sort panel. Failing
     * that, on a round trip's return leg it drops the selections and switches the DTO back to
     * outbound, and the refresh then hides the outbound card and searches again. It returns false
     * on outbound or one-way lists, so callers close the fragment.
     */
    private boolean onBackPress() {
        boolean onBackPress = false;

        if (sortView.getLayout().getParent() != null) {
            closeSortView();
            onBackPress = true;
        } else if (ticketingFlightSearchDTO.isRoundTrip() && ticketingFlightSearchDTO.isReturn()) {
            ticketingFlightSearchDTO.setReturn(false);
            selectedCompleteFlightModel = null;

            fillViewsAndFlightSearch();
            onBackPress = true;
        }
        return onBackPress;
    }

    private void openSortView() {
        // Attaches the panel only when it is not attached yet, because adding a view that already
        // has a parent throws.
        if (sortView.getLayout().getParent() == null) {
            FrameLayout.LayoutParams sortViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            flSortContainer.setClickable(true);
            flSortContainer.setFocusable(true);
            flSortContainer.startAnimation(fadeIn);
            flSortContainer.setVisibility(View.VISIBLE);
            flSortContainer.addView(sortView.getLayout(), sortViewParams);

            sortView.getLayout().startAnimation(bottomIn);
            // Preselects the last applied sort so the panel reflects the current order.
            sortView.setSortingType(ticketingSortType);
        }
    }

    private void runLayoutAnimation(final RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        // Sets the fall-down layout animation, notifies the adapter and schedules the animation to
        // play on the next layout pass.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    private void setAdapter(List<FlightModel> flightList, String classType) {
        // Results use a plain colour background; setBackgroundDrawableMainContainer restores the
        // splash drawable at the next refresh.
        mRlMainContainer.setBackgroundColor(getResources().getColor(R.color.grey_light_border));
        flightListAdapter = new FlightListAdapter(getContext(), flightList, classType);
        flightListAdapter.setFlightListListener(this);
        // A new layout manager is set with each new adapter, replacing the one that
        // startFlightLoading installed.
        rvFlightList.setLayoutManager(new LinearLayoutManager(getAppContext()));
        rvFlightList.setAdapter(flightListAdapter);
        runLayoutAnimation(rvFlightList);
    }

    @SuppressLint("NewApi")
    private void setBackgroundDrawableMainContainer() {
        mTvReturnFlightTitle.setVisibility(View.GONE);

        // setBackground exists only from API 16, so older devices take the deprecated
        // setBackgroundDrawable path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            mRlMainContainer.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_ticketing_splash_page));
        } else {
            mRlMainContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ticketing_splash_page));
        }
    }

    private void setDaysName() {
        // All three labels use the TODAY type with their own timestamp.
        tvPreviousDay.setText(TicketingUtils.getDayNameFromTimestamp(TicketingDayType.TODAY, previousDayTimestamp));
        tvCurrentDay.setText(TicketingUtils.getDayNameFromTimestamp(TicketingDayType.TODAY, currentDayTimestamp));
        tvNextDay.setText(TicketingUtils.getDayNameFromTimestamp(TicketingDayType.TODAY, nextDayTimestamp));

        // The previous-day label is dimmed to 0.4 alpha when it fails isDayBiggerThanYesterday,
        // the same check that makes onPreviousDayClicked ignore taps.
        tvPreviousDay.setAlpha(TicketingUtils.isDayBiggerThanYesterday(previousDayTimestamp) ? 1.0f : 0.4f);
    }

    private void setFlightListAdapter(List<FlightModel> flightList, String classType) {

        // A null or empty list shows the empty view instead of an adapter.
        if (CollectionUtils.isNotEmpty(flightList)) {
            // The return-flight title shows only on the return leg.
            mTvReturnFlightTitle.setVisibility(ticketingFlightSearchDTO.isReturn() ? View.VISIBLE : View.GONE);
            mRlEmptyArea.setVisibility(View.GONE);
            mRlMainContainer.setVisibility(View.VISIBLE);
            setAdapter(flightList, classType);
        } else {
            showEmptyView();
        }
    }

    private void setNewSelectionDateAndFillViews() {
        // Writes the new current day into the DTO fields of the active leg before refreshing,
        // since fillViews rebuilds the day window from the DTO. Moving the outbound day may also
        // push the return date.
        if (ticketingFlightSearchDTO.isReturn()) {
            ticketingFlightSearchDTO.setArrDate(TicketingUtils.getDateFromMilliseconds(currentDayTimestamp));
            ticketingFlightSearchDTO.getDateReturnModel().setArrivalDate(TicketingUtils.getSelectedDateTime(currentDayTimestamp));
            ticketingFlightSearchDTO.setArrDayMilliseconds(currentDayTimestamp);
        } else {
            ticketingFlightSearchDTO.setDepDate(TicketingUtils.getDateFromMilliseconds(currentDayTimestamp));
            ticketingFlightSearchDTO.getDateReturnModel().setDepartureDate(TicketingUtils.getSelectedDateTime(currentDayTimestamp));
            ticketingFlightSearchDTO.setDepDayMilliseconds(currentDayTimestamp);
            increaseTheReturnDate();
        }

        fillViewsAndFlightSearch();
    }

    private void showEmptyView() {
        // Hides the results, the overlay and the tool view. After a failed search this runs after
        // stopFlightLoading, so the tool view ends up hidden.
        mRlEmptyArea.setVisibility(View.VISIBLE);
        mRlMainContainer.setVisibility(View.GONE);
        vLoadingView.setVisibility(View.GONE);
        customFlightToolView.setVisibility(View.GONE);
    }

    private void sortByDate() {
        Collections.sort(mFlightList, new Comparator<FlightModel>() {
            @Override
            public int compare(FlightModel firstFlight, FlightModel secondFlight) {
                // Orders flights by the departure time of their first segment, earliest first.
                return Double.compare(firstFlight.getSegmentList().get(0).getDepartureDateAsMS(),
                        secondFlight.getSegmentList().get(0).getDepartureDateAsMS());
            }
        });
    }

    private void sortByPrice(final String classType) {
        Collections.sort(mFlightList, new Comparator<FlightModel>() {
            @Override
            public int compare(FlightModel flightModelF, FlightModel flightModelS) {
                // Compares the original price for the searched class type, lowest first.
                double priceFirst = flightModelF.getOriginalPrice(classType);
                double priceSecond = flightModelS.getOriginalPrice(classType);

                return Double.compare(priceFirst, priceSecond);
            }
        });
    }

    private void startFlightLoading() {
        // Shows the overlay and the GIF, hides the tool view, fills the list with placeholder rows
        // and blocks touches on it.
        vLoadingView.setVisibility(View.VISIBLE);

        loadingGifDrawable.start();
        llLoadingView.setVisibility(View.VISIBLE);
        customFlightToolView.setVisibility(View.GONE);

        FlightLoadingAdapter flightLoadingAdapter = new FlightLoadingAdapter();
        rvFlightList.setLayoutManager(new LinearLayoutManager(getAppContext()));
        rvFlightList.setAdapter(flightLoadingAdapter);

        listCanScroll(false);
    }

    private void startSummaryPage() {
        Bundle args = new Bundle();
        // Hands the whole selection to the summary page: the going flight alone, or the going and
        // return flights.
        args.putSerializable("selectedCompleteFlightModel", selectedCompleteFlightModel);
        getBaseActivity().openFragment(PageManagerFragment.TICKETING_SUMMARY_PAGE, com.priberix.mfandroid.commons.Animation.OPEN_FROM_RIGHT, false, args);
    }

    private void stopFlightLoading() {
        // Reverses startFlightLoading; touches are allowed again before any adapter is swapped in.
        vLoadingView.setVisibility(View.GONE);

        loadingGifDrawable.stop();
        llLoadingView.setVisibility(View.GONE);
        customFlightToolView.setVisibility(View.VISIBLE);

        listCanScroll(true);
    }


    /*
            PUBLIC METHODS
     */

    public void closeSortView() {
        // The null check covers calls before fillViews creates the panel; the container is hidden
        // and made non-clickable in every case.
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
     * Each static helper below forwards to the given instance's private state or step and adds no
     * checks of its own.
     */
    public static List getFlightModelList(TicketingSearchFragment fragment) {
        return fragment.mFlightList;
    }

    public static void applyFlightList(TicketingSearchFragment instance, List flightList, String classType){
        instance.setFlightListAdapter(flightList, classType);
    }

    public static void refreshFlightSearch(TicketingSearchFragment instance) {
        instance.fillViewsAndFlightSearch();
    }

    public static TicketingFlightSearchDTO getFlightSearchDTO(TicketingSearchFragment instance){
        return instance.ticketingFlightSearchDTO;
    }

    /**
     * Returns the same list it stores, so callers can use the value inline.
     */
    public static List setFlightModelList(TicketingSearchFragment instance, List mFlightList) {
        instance.mFlightList = mFlightList;
        return mFlightList;
    }

    public static void displayEmptyView(TicketingSearchFragment instance){
        instance.showEmptyView();
    }
    public static void hideFlightLoading(TicketingSearchFragment instance){
        instance.stopFlightLoading();
    }
    /**
     * Takes the segment list unchecked and shows the outbound card, switching the instance to the
     * return leg.
     */
    public static void bindRoundTripDepInfoRow(TicketingSearchFragment instance, List segmentList, int i){
        instance.generateRoundTripDepInfoRow(segmentList, i);
    }

    /**
     * Returns the same filter it stores; a later refresh sends it with the search.
     */
    public static FilterRequestModel setFilterRequestModel(TicketingSearchFragment instance, FilterRequestModel filterRequestModel) {
        instance.filterRequestModel = filterRequestModel;
        return filterRequestModel;
    }
}
