/*
 * Runs the flight-results filter screen: it reads launch flags and any earlier FilterRequestModel
 * from the arguments, fetches the available filters from the server, and pre-fills the price seek
 * bar, direct-flight checkmark, departure/return time-slot checkmarks and airline summary. The
 * visibility of each checkmark ImageView is the selection state: click handlers toggle it, and
 * generateFilterRequestModel reads it back on apply. Arguments are read in onCreateView before
 * onViewCreated starts the request, and fillFilterViews must initialise filterRequestModel before
 * the price and date steps read it. Apply hands the rebuilt model back through setResult, wrapped
 * for abroad searches, and then goes back.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.TicketingDateType;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.listener.OnFragmentResultListener;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.ticketing.AirlineModel;
import com.priberix.mfandroid.model.ticketing.ExchangeTypeModel;
import com.priberix.mfandroid.model.ticketing.FilterRequestModel;
import com.priberix.mfandroid.model.ticketing.FiltersModel;
import com.priberix.mfandroid.model.ticketing.FlightListFilterResponse;
import com.priberix.mfandroid.model.ticketing.TicketingHomePageReturnModel;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.TicketingService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

public class TicketingFilterFragment extends BaseFragment
    implements SeekBar.OnSeekBarChangeListener, OnFragmentResultListener<List<String>> {

  @BindView(R.id.tv_ticketing_filter_page_price_range_high_price) public HelveticaTextView mTvHighPrice;
  @BindView(R.id.tv_ticketing_filter_page_price_range_low_price) public HelveticaTextView mTvLowPrice;
  @BindView(R.id.sb_ticketing_filter_page_price_range) public SeekBar mSbPrice;
  @BindView(R.id.iv_ticketing_filter_page_transit_flight_check) public ImageView mIvTransitFlightCheck;
  @BindView(R.id.iv_ticketing_filter_page_departure_time_morning_check)
  public ImageView mIvDepartureMorningCheck;
  @BindView(R.id.iv_ticketing_filter_page_departure_time_noon_check)
  public ImageView mIvDepartureNoonCheck;
  @BindView(R.id.iv_ticketing_filter_page_departure_time_evening_check)
  public ImageView mIvDepartureEveningCheck;
  @BindView(R.id.iv_ticketing_filter_page_departure_time_night_check)
  public ImageView mIvDepartureNightCheck;
  @BindView(R.id.iv_ticketing_filter_page_return_time_morning_check)
  public ImageView mIvReturnMorningCheck;
  @BindView(R.id.iv_ticketing_filter_page_return_time_noon_check)
  public ImageView mIvReturnNoonCheck;
  @BindView(R.id.iv_ticketing_filter_page_return_time_evening_check)
  public ImageView mIvReturnEveningCheck;
  @BindView(R.id.iv_ticketing_filter_page_return_time_night_check)
  public ImageView mIvReturnNightCheck;
  @BindView(R.id.tv_ticketing_filter_page_airlines_count) public HelveticaTextView mTvAirlinesCount;
  @BindView(R.id.tv_ticketing_filter_page_selection) public HelveticaTextView mTvAirlinesSelected;
  @BindView(R.id.tv_ticketing_filter_page_departure_time_title)
  public HelveticaTextView mTvDepartureTitle;

  @BindView(R.id.rl_ticketing_filter_page_airlines_area) public RelativeLayout mRlAirlinesArea;
  @BindView(R.id.rl_ticketing_filter_page_return_time_area) public RelativeLayout mRlReturnTimeArea;

  /**
   * Request model passed in and handed back; stays null until an argument supplies it or
   * initFilterRequestModel creates it.
   */
  private FilterRequestModel filterRequestModel;
  /**
   * Server filter data; set only by a successful response with non-null filters, and read by the
   * price, airline-summary and airline-page code.
   */
  private FiltersModel mFiltersModel;

  private boolean isReturn = false;
  private boolean isAbroad = false;
  private boolean isRoundTrip = false;
  private boolean isDirect = false;
  /**
   * Rounded server minimum price; added to the seek bar progress to turn it into a price.
   */
  private int minPrice = 0;
  /**
   * Current upper price limit; set by fillMaxAndMinPrice and by every progress change, then copied
   * into the request on apply.
   */
  private double maxPrice = 0;
  /**
   * Computed in fillSelectDateArea; decides whether return slots are shown and whether apply
   * rebuilds the return list.
   */
  private boolean isThereReturnFlight;
  /**
   * Airline codes chosen so far; replaced wholesale by onResult.
   */
  private List<String> selectedAirlineCodes;
  /**
   * Hold TicketingDateType values; start empty so reads before any copy see an empty list rather
   * than null.
   */
  private List<String> onGoingDateTypeList = new ArrayList<>();
  private List<String> returnDateTypeList = new ArrayList<>();

  @Override
  public View onCreateView(
      LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    setPageIndex(PageManagerFragment.TICKETING_FILTER_PAGE);
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Reads the flags here so they are set before onViewCreated sends isReturn in the request.
    controlArguments();
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Registered before the fetch, so when fillMaxAndMinPrice's setProgress changes the value,
    // onProgressChanged also runs and rewrites maxPrice and the high-price text as minPrice +
    // progress.
    mSbPrice.setOnSeekBarChangeListener(this);
    getFlightListFilter();
  }

  /**
   * Each key is read only when present; a missing key leaves the field at its default of false or
   * null.
   */
  private void controlArguments() {
    if (ArgumentsHelper.hasArgument(getArguments(), "ticketing_filter_dto")) {
      filterRequestModel =
          ((FilterRequestModel)
              getArguments().getSerializable("ticketing_filter_dto"));
    }
    if (ArgumentsHelper.hasArgument(getArguments(), "ticketing_is_return")) {
      isReturn = getArguments().getBoolean("ticketing_is_return");
    }
    if (ArgumentsHelper.hasArgument(getArguments(), "ticketing_is_abroad")) {
      isAbroad = getArguments().getBoolean("ticketing_is_abroad");
    }
    if (ArgumentsHelper.hasArgument(getArguments(), "ticketing_is_round_trip")) {
      isRoundTrip = getArguments().getBoolean("ticketing_is_round_trip");
    }
    if (ArgumentsHelper.hasArgument(getArguments(), "ticketing_is_direct")) {
      isDirect = getArguments().getBoolean("ticketing_is_direct");
    }
  }

  /**
   * Sends the access token and isReturn; a success with null filters leaves every view unfilled,
   * and a failure only shows the server error message, so in both cases filterRequestModel may
   * still be null at apply time.
   */
  private void getFlightListFilter() {
    TicketingService service = RestManager.getInstance().getService(TicketingService.class);
    RetrofitCallback<FlightListFilterResponse> callback =
        new RetrofitCallback<FlightListFilterResponse>(getBaseActivity()) {
          @Override public void onSuccess(FlightListFilterResponse result, Response response) {
            if (result.getFilters() != null) {
              mFiltersModel = result.getFilters();
              fillFilterViews();
            }
          }

          @Override
          public void onFailure(ErrorResult error) {
            TicketingUtils.showError(TicketingFilterFragment.this.getBaseActivity(),
                error.getServerException().getMessage(TicketingFilterFragment.this.getAppContext()), false, false);
          }
        }.showLoadingDialog();
    service.flightListFilter(LoginManager.getAccessToken(getAppContext()), isReturn, callback);
  }

  private void fillFilterViews() {
    // Must run first: the later steps read filterRequestModel and the date lists it fills.
    initFilterRequestModel();
    fillMaxAndMinPrice();
    fillSelectDateArea();
    fillSelectAirlinesArea();
  }

  /**
   * Copies the model's arrays into ArrayLists because generateDateTypeArray later calls clear and
   * add, which a fixed-size Arrays.asList view does not support; without an incoming model, a
   * fresh one takes its direct flag from the launch argument.
   */
  private void initFilterRequestModel() {
    if (filterRequestModel != null) {
      selectedAirlineCodes = new ArrayList<>(Arrays.asList(filterRequestModel.getSelectedAirlineCodes()));
      if (filterRequestModel.getOngoingDateList() != null) {
        onGoingDateTypeList = new ArrayList<>(Arrays.asList(filterRequestModel.getOngoingDateList()));
      }
      if (filterRequestModel.getReturnDateList() != null) {
        returnDateTypeList = new ArrayList<>(Arrays.asList(filterRequestModel.getReturnDateList()));
      }
    } else {
      selectedAirlineCodes = new ArrayList<>();
      filterRequestModel = new FilterRequestModel();
      filterRequestModel.setDirect(isDirect);
    }
    // The direct-flight checkmark starts out mirroring the model's flag; apply reads the flag back
    // from this visibility.
    mIvTransitFlightCheck.setVisibility(filterRequestModel.isDirect() ? View.VISIBLE : View.GONE);
  }

  /**
   * Uses only the first exchange type; the bar runs from 0 to round(max) - round(min), and price =
   * minPrice + progress. Example: min 120.4, max 980.6 and a saved max of 500 give minPrice 120,
   * bar max 861 and progress round(379.6) = 380, shown as 120 + 380 = 500.
   */
  private void fillMaxAndMinPrice() {
    ExchangeTypeModel exchangeTypeModel = mFiltersModel.getExchangeTypeList().get(0);
    // Server maximum as the default limit; onProgressChanged may overwrite it once progress is set
    // below.
    maxPrice = exchangeTypeModel.getMaxPrice().floatValue();
    mTvLowPrice.setText(exchangeTypeModel.getMinPricePretty());
    // A saved max of 0 means no earlier limit, so the server maximum is shown instead.
    mTvHighPrice.setText(String.valueOf(Math.round(filterRequestModel.getMaxPrice() == 0 ?
        exchangeTypeModel.getMaxPrice().floatValue() :
        filterRequestModel.getMaxPrice())));
    // The range is set before the progress, so the new progress is not clamped to the bar's
    // earlier maximum.
    mSbPrice.setMax(
        Math.round(exchangeTypeModel.getMaxPrice().floatValue()) - Math.round(exchangeTypeModel.getMinPrice().floatValue()));
    // Assigned before setProgress so any listener call it triggers already adds the new minimum.
    minPrice = Math.round(exchangeTypeModel.getMinPrice().floatValue());
    // With no saved limit the progress is round(max), which the seek bar clamps to its maximum,
    // putting the thumb at the far end.
    mSbPrice.setProgress(filterRequestModel.getMaxPrice() == 0 ?
        Math.round(exchangeTypeModel.getMaxPrice().floatValue()) :
        Math.round(filterRequestModel.getMaxPrice() - exchangeTypeModel.getMinPrice().floatValue()));
  }

  /**
   * Runs on first fill and again after onResult: with no selection it shows the total airline
   * count, or hides the whole area when the server list is empty; otherwise it shows the selected
   * names.
   */
  private void fillSelectAirlinesArea() {
    if (CollectionUtils.isEmpty(selectedAirlineCodes)) {
      if (CollectionUtils.isNotEmpty(mFiltersModel.getAirlineList())) {
        mTvAirlinesCount.setText(getResources().getString(R.string.ticketing_filter_page_airlines_total_count, String.valueOf(mFiltersModel.getAirlineList().size())));
      } else {
        mRlAirlinesArea.setVisibility(View.GONE);
      }
    } else {
      mTvAirlinesCount.setText(getAirlinesGroupText());
    }
  }

  private void fillSelectDateArea() {
    // Return-time slots exist only for abroad round trips.
    isThereReturnFlight = isAbroad && isRoundTrip;
    String departureTitle = getResources().getString(
        isThereReturnFlight ? R.string.ticketing_filter_page_abroad_departure_time_text :
            R.string.ticketing_filter_page_departure_time_text);
    mTvDepartureTitle.setText(departureTitle);
    mRlReturnTimeArea.setVisibility(isThereReturnFlight ? View.VISIBLE : View.GONE);
    // Checkmarks are touched only when a saved list is non-empty; otherwise they keep the state
    // set by the layout.
    if (filterRequestModel.getOngoingDateList() != null && CollectionUtils.isNotEmpty(onGoingDateTypeList)) {
      controlDateTypesVisibility(onGoingDateTypeList, mIvDepartureNightCheck, mIvDepartureEveningCheck, mIvDepartureMorningCheck, mIvDepartureNoonCheck);
    }
    if (isThereReturnFlight && CollectionUtils.isNotEmpty(returnDateTypeList)) {
      controlDateTypesVisibility(returnDateTypeList, mIvReturnNightCheck, mIvReturnEveningCheck, mIvReturnMorningCheck, mIvReturnNoonCheck);
    }
  }

  /**
   * ALL turns on all four checkmarks; otherwise each one is shown only if its value is in the
   * list. Unselected ones become INVISIBLE while the toggles use GONE; both count as unselected,
   * since apply tests only for VISIBLE.
   */
  private void controlDateTypesVisibility(List<String> dateTypeList, ImageView mIvNightCheck, ImageView mIvEveningCheck, ImageView mIvMorningCheck, ImageView mIvNoonCheck) {
    if (dateTypeList.contains(TicketingDateType.ALL.getValue())) {
      mIvNightCheck.setVisibility(View.VISIBLE);
      mIvEveningCheck.setVisibility(View.VISIBLE);
      mIvMorningCheck.setVisibility(View.VISIBLE);
      mIvNoonCheck.setVisibility(View.VISIBLE);
    } else {
      if (dateTypeList.contains(TicketingDateType.NIGHT.getValue())) {
        mIvNightCheck.setVisibility(View.VISIBLE);
      } else {
        mIvNightCheck.setVisibility(View.INVISIBLE);
      }
      if (dateTypeList.contains(TicketingDateType.EVENING.getValue())) {
        mIvEveningCheck.setVisibility(View.VISIBLE);
      } else {
        mIvEveningCheck.setVisibility(View.INVISIBLE);
      }
      if (dateTypeList.contains(TicketingDateType.MORNING.getValue())) {
        mIvMorningCheck.setVisibility(View.VISIBLE);
      } else {
        mIvMorningCheck.setVisibility(View.INVISIBLE);
      }
      if (dateTypeList.contains(TicketingDateType.AFTERNOON.getValue())) {
        mIvNoonCheck.setVisibility(View.VISIBLE);
      } else {
        mIvNoonCheck.setVisibility(View.INVISIBLE);
      }
    }
  }

  @Override

  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Runs for programmatic changes too, because fromUser is ignored. Example: minPrice 120 and
    // progress 380 set maxPrice to 500.0, and the text shows that double.
    double newMaxPrice = minPrice + progress;
    mTvHighPrice.setText(String.valueOf(newMaxPrice));
    maxPrice = newMaxPrice;
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onResult(List<String> selectedAirlineCodes) {
    this.selectedAirlineCodes = selectedAirlineCodes;
    fillSelectAirlinesArea();
  }

  /**
   * Walks the server airline list in its own order and, for each code that matches a selected one
   * ignoring case, appends "name, "; so selected codes ["ab"] and an airline AB named X give "X,
   * ", and a code listed twice adds the name twice.
   */
  private String getAirlinesGroupText() {
    StringBuilder resultText = new StringBuilder("");
    for (AirlineModel airlineModel : mFiltersModel.getAirlineList()) {
      for (String selectedAirlineCode : selectedAirlineCodes) {
        if (StringUtils.equalsIgnoreCase(airlineModel.getCode(), selectedAirlineCode)) {
          resultText.append(String.format("%s, ", airlineModel.getName()));
        }
      }
    }
    return resultText.toString();
  }

  @Override
  public int getLayoutID() {
    return R.layout.ticketing_filter_layout;
  }

  @Nullable @Override public PageViewModel getPageViewModel() {
    // Analytics page identifiers reported for this screen.
    return new PageViewModel("ticket-searchresultfilter", "category-listing", "category");
  }

  @Override public int getPageTitleForABS() {
    return R.string.empty;
  }

  @Override
  public boolean onBackPressed() {
    return false;
  }

  @Override
  public void onDataReceived() {

  }

  @Override
  public void onResume() {
    super.onResume();
    // Reapplied on every resume, so the ticketing status bar colour comes back when this screen
    // returns to the front.
    Utils.showStatusBarAndChangeColor(getBaseActivity(), R.color.ticketing_status_bar_color);
  }

  /**
   * Passes the full airline list and the current codes, and registers this fragment as the result
   * listener so the choice comes back through onResult. The casts need both lists to be ArrayList
   * instances at runtime.
   */
  @OnClick({ R.id.rl_ticketing_filter_page_airlines_area })
  public void onAirlineClicked() {
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("ticketing_airline_list", (ArrayList<? extends Parcelable>) mFiltersModel
        .getAirlineList());
    bundle.putStringArrayList("ticketing_airline_code_list", (ArrayList<String>) selectedAirlineCodes);
    getBaseActivity().openFragmentForResult(PageManagerFragment.TICKETING_FILTER_AIRLINE_LIST_PAGE,
        Animation.OPEN_FROM_RIGHT, bundle, this);
  }

  @OnClick({ R.id.btn_ticketing_filter_page_apply })
  public void onFilterApplyClick() {
    generateFilterRequestModel();
    if (!isAbroad) {
      setResult(filterRequestModel);
    } else {
      TicketingHomePageReturnModel ticketingHomePageReturnModel = new TicketingHomePageReturnModel();
      ticketingHomePageReturnModel.setFilterRequestModel(filterRequestModel);
      setResult(ticketingHomePageReturnModel);
    }
    getBaseActivity().onBackPressed();
  }

  /**
   * The null branch covers a model that was never created because the filters never loaded; its
   * airline codes start as an empty array, so the field is not left null.
   */
  private void generateFilterRequestModel() {
    if (filterRequestModel == null) {
      filterRequestModel = new FilterRequestModel();
      filterRequestModel.setSelectedAirlineCodes(new String[0]);
    }
    // If the filters never loaded, this stores 0, which fillMaxAndMinPrice reads as no limit on
    // the next visit.
    filterRequestModel.setMaxPrice((float) maxPrice);
    filterRequestModel.setDirect(mIvTransitFlightCheck.getVisibility() == View.VISIBLE);
    generateDateTypeArray(true);
    filterRequestModel.setOngoingDateList(onGoingDateTypeList.toArray(new String[0]));
    // The return list is rebuilt only when return slots are shown; otherwise the model keeps
    // whatever return list it had.
    if (isThereReturnFlight) {
      generateDateTypeArray(false);
      filterRequestModel.setReturnDateList(returnDateTypeList.toArray(new String[0]));
    }
    // Null when the filters never loaded and onResult never ran; the codes already in the model
    // are then kept.
    if (selectedAirlineCodes != null) {
      filterRequestModel.setSelectedAirlineCodes(selectedAirlineCodes.toArray(new String[0]));
    }
  }

  /**
   * Rebuilds the chosen list from checkmark visibility in the order night, afternoon, evening,
   * morning. Example: night and morning shown give [NIGHT, MORNING], while none or all four
   * collapse to [ALL].
   */
  private void generateDateTypeArray(boolean isOnGoing) {
    if (!isOnGoing) {
      returnDateTypeList.clear();
      if (mIvReturnNightCheck.getVisibility() == View.VISIBLE && !returnDateTypeList.contains(TicketingDateType.NIGHT.getValue())) {
        returnDateTypeList.add(TicketingDateType.NIGHT.getValue());
      }
      if (mIvReturnNoonCheck.getVisibility() == View.VISIBLE && !returnDateTypeList.contains(TicketingDateType.AFTERNOON.getValue())) {
        returnDateTypeList.add(TicketingDateType.AFTERNOON.getValue());
      }
      if (mIvReturnEveningCheck.getVisibility() == View.VISIBLE && !returnDateTypeList.contains(TicketingDateType.EVENING.getValue())) {
        returnDateTypeList.add(TicketingDateType.EVENING.getValue());
      }
      if (mIvReturnMorningCheck.getVisibility() == View.VISIBLE && !returnDateTypeList.contains(TicketingDateType.MORNING.getValue())) {
        returnDateTypeList.add(TicketingDateType.MORNING.getValue());
      }
      // No slot or every slot selected both mean all times
      if (CollectionUtils.isEmpty(returnDateTypeList) || returnDateTypeList.size() == 4) {
        returnDateTypeList.clear();
        returnDateTypeList.add(TicketingDateType.ALL.getValue());
      }
    } else {
      onGoingDateTypeList.clear();
      if (mIvDepartureNightCheck.getVisibility() == View.VISIBLE && !onGoingDateTypeList.contains(TicketingDateType.NIGHT.getValue())) {
        onGoingDateTypeList.add(TicketingDateType.NIGHT.getValue());
      }
      if (mIvDepartureNoonCheck.getVisibility() == View.VISIBLE && !onGoingDateTypeList.contains(TicketingDateType.AFTERNOON.getValue())) {
        onGoingDateTypeList.add(TicketingDateType.AFTERNOON.getValue());
      }
      if (mIvDepartureEveningCheck.getVisibility() == View.VISIBLE && !onGoingDateTypeList.contains(TicketingDateType.EVENING.getValue())) {
        onGoingDateTypeList.add(TicketingDateType.EVENING.getValue());
      }
      if (mIvDepartureMorningCheck.getVisibility() == View.VISIBLE && !onGoingDateTypeList.contains(TicketingDateType.MORNING.getValue())) {
        onGoingDateTypeList.add(TicketingDateType.MORNING.getValue());
      }
      // Uses the same collapse to ALL for the departure list.
      if (CollectionUtils.isEmpty(onGoingDateTypeList) || onGoingDateTypeList.size() == 4) {
        onGoingDateTypeList.clear();
        onGoingDateTypeList.add(TicketingDateType.ALL.getValue());
      }
    }
  }

  /**
   * Leaves without calling setResult, so changes made on this screen are not sent back.
   */
  @OnClick({ R.id.iv_close }) public void onCloseClick() {
    getBaseActivity().finishCurrentFragment();
  }

  @OnClick({ R.id.iv_ticketing_filter_page_transit_flight_check })
  public void onTransitFlightClick() {
    mIvTransitFlightCheck
        .setVisibility(mIvTransitFlightCheck.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  @OnClick({ R.id.ll_ticketing_filter_page_departure_time_morning_area })
  public void onDepartureMorningClick() {
    mIvDepartureMorningCheck
        .setVisibility(mIvDepartureMorningCheck.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  @OnClick({ R.id.ll_ticketing_filter_page_departure_time_noon_area })
  public void onDepartureNoonClick() {
    mIvDepartureNoonCheck
        .setVisibility(mIvDepartureNoonCheck.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  @OnClick({ R.id.ll_ticketing_filter_page_departure_time_evening_area })
  public void onDepartureEveningClick() {
    mIvDepartureEveningCheck
        .setVisibility(mIvDepartureEveningCheck.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  @OnClick({ R.id.ll_ticketing_filter_page_departure_time_night_area })
  public void onDepartureNightClick() {
    mIvDepartureNightCheck
        .setVisibility(mIvDepartureNightCheck.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  @OnClick({ R.id.ll_ticketing_filter_page_return_time_morning_area })
  public void onReturnMorningClick() {
    mIvReturnMorningCheck
        .setVisibility(mIvReturnMorningCheck.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  @OnClick({ R.id.ll_ticketing_filter_page_return_time_noon_area })
  public void onReturnNoonClick() {
    mIvReturnNoonCheck
        .setVisibility(mIvReturnNoonCheck.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  @OnClick({ R.id.ll_ticketing_filter_page_return_time_evening_area })
  public void onReturnEveningClick() {
    mIvReturnEveningCheck
        .setVisibility(mIvReturnEveningCheck.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  @OnClick({ R.id.ll_ticketing_filter_page_return_time_night_area })
  public void onReturnNightClick() {
    mIvReturnNightCheck
        .setVisibility(mIvReturnNightCheck.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

}
