/*
 * Runs the flight-ticket home screen, where the user picks airports, travel dates, passengers and
 * a non-stop option before searching. Each picker opens through openFragmentForResult with this
 * fragment as listener, and onResult merges whatever model comes back into the fields and
 * refreshes the matching views. The fields selectedAirportModel, dateReturnModel,
 * passengerReturnModel, isSingleSelection and isFlightAbroad hold the screen's state between
 * picker round trips. onCreateView must create dateReturnModel before the one-way or round-trip
 * toggles run, since those write into it. The search button checks every part of that state,
 * builds a search DTO and opens either the domestic or the abroad search page.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.listener.OnFragmentResultListener;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.ticketing.AirportModel;
import com.priberix.mfandroid.model.ticketing.DateReturnModel;
import com.priberix.mfandroid.model.ticketing.PassengerReturnModel;
import com.priberix.mfandroid.model.ticketing.SelectedAirportModel;
import com.priberix.mfandroid.model.ticketing.TicketingFlightSearchDTO;
import com.priberix.mfandroid.model.ticketing.TicketingHomePageReturnModel;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.json.GsonBuilder;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;
import com.priberix.mfandroid.widget.HelveticaTextView;

import org.apache.commons.lang.StringUtils;

public class TicketingHomeFragment extends BaseFragment implements OnFragmentResultListener<TicketingHomePageReturnModel> {

    @BindView(R.id.tv_ticketing_departure_arrival_item_departure_select)
    public HelveticaTextView mTvDepartureSelect;

    @BindView(R.id.tv_ticketing_departure_arrival_item_departure_airport_name)
    public HelveticaTextView mTvDepartureAirportName;

    @BindView(R.id.tv_ticketing_departure_arrival_item_arrival_select)
    public HelveticaTextView mTvArrivalSelect;

    @BindView(R.id.tv_ticketing_departure_arrival_item_arrival_airport_name)
    public HelveticaTextView mTvArrivalAirportName;

    @BindView(R.id.tv_ticketing_date_and_passenger_item_passenger_value)
    public HelveticaTextView mTvSelectedPassengerValue;

    @BindView(R.id.tv_ticketing_date_and_passenger_item_arrival_date_text)
    public HelveticaTextView mTvArrivalDateText;

    @BindView(R.id.tv_ticketing_date_and_passenger_item_arrival_date_value)
    public HelveticaTextView mTvArrivalDate;

    @BindView(R.id.tv_ticketing_date_and_passenger_item_departure_date_value)
    public HelveticaTextView mTvDepartureDate;

    @BindView(R.id.rl_ticketing_date_and_passenger_item_arrival_date)
    public RelativeLayout mLlArrivalDateSelectArea;

    @BindView(R.id.vDivider2)
    public View mVArrivalDivider;

    @BindView(R.id.iv_ticketing_date_and_passenger_item_arrival_calendar_icon)
    public ImageView mIvArrivalIcon;

    @BindView(R.id.tv_ticketing_one_way)
    public HelveticaTextView mTvOneWay;

    @BindView(R.id.tv_ticketing_round_trip)
    public HelveticaTextView mTvRoundTrip;

    @BindView(R.id.sc_ticketing_date_and_passenger_item_nonstop)
    public SwitchCompat mScNonStop;

    @BindView(R.id.rl_my_ticket_area)
    public RelativeLayout rlMyTickets;

    /**
     * Recomputed by setDepartureAndArrivalArea once an arrival airport exists, and passed to the
     * passenger picker so it knows the route type.
     */
    private boolean isFlightAbroad = false;
    /**
     * True means one-way; the default false means round trip. The toggles copy it into
     * dateReturnModel, and the search skips the return-date check when it is true.
     */
    private boolean isSingleSelection = false;
    /**
     * Created lazily when the first departure airport arrives; the arrival branch of
     * setDepartureAndArrivalArea writes into it without creating it.
     */
    private SelectedAirportModel selectedAirportModel;
    /**
     * Null until the passenger picker returns, and set back to null whenever the route is judged
     * abroad.
     */
    private PassengerReturnModel passengerReturnModel;
    /**
     * Created in onCreateView and replaced wholesale by each date-picker result.
     */
    private DateReturnModel dateReturnModel;

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("ticket-homepage", "category-listing", "category");
    }

    @OnClick(R.id.tv_ticketing_departure_arrival_item_departure_select)
    public void onDepartureSelectClick() {
        openSelectAirportPage(true);
    }

    @OnClick(R.id.tv_ticketing_departure_arrival_item_arrival_select)
    public void onArrivalSelectClick() {
        // Arrival is blocked until a departure exists because setDepartureAndArrivalArea stores
        // the arrival into selectedAirportModel without creating it.
        if (selectedAirportModel != null) {
            openSelectAirportPage(false);
        } else {
            Toast.makeText(getAppContext(), getResources().getString(R.string.ticketing_departure_select_error), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tv_ticketing_date_and_passenger_item_departure_date_value)
    public void onDepartureDateClick() {
        // Both date entries open the same picker with the current model, so it sees the existing
        // dates and trip type.
        openSelectDatePage();
    }

    @OnClick(R.id.rl_ticketing_date_and_passenger_item_arrival_date)
    public void onArrivalDateClick() {
        openSelectDatePage();
    }

    @OnClick(R.id.tv_ticketing_date_and_passenger_item_passenger_value)
    public void onPassengerSelectClick() {
        Bundle bundle = new Bundle();
        // The current selection and abroad flag go to the picker; its choice comes back through
        // onResult.
        bundle.putSerializable("passengerReturnModel", passengerReturnModel);
        bundle.putBoolean("ticketing_is_abroad", isFlightAbroad);
        getBaseActivity().openFragmentForResult(PageManagerFragment.TICKETING_PASSENGER_PAGE, Animation.OPEN_FROM_RIGHT, bundle, this);
    }

    @OnClick(R.id.tv_ticketing_round_trip)
    public void onRoundTripClick() {
        // The model flag is updated first, then the return-date area is recoloured, and that
        // colour depends on whether an arrival date is already set.
        selectRoundTrip();
        setReturnDateAreaEnabled(true);
    }

    @OnClick(R.id.tv_ticketing_one_way)
    public void onOneWayClick() {
        selectOneWay();
        setReturnDateAreaEnabled(false);
    }

    @OnClick(R.id.rl_my_ticket_area)
    public void onMyTicketClick() {
        getBaseActivity().openFragment(PageManagerFragment.TICKETING_MY_TICKETS_PAGE, Animation.OPEN_FROM_RIGHT, false, null);
    }

    private void checkMyTicketsVisibility() {
        // Hidden only for guests; nothing here shows it again, so other users see the layout's
        // default visibility.
        if (LoginManager.userIsGuest(getAppContext())) {
            rlMyTickets.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_ticketing_date_and_passenger_item_search_flight)
    public void onSearchFlightClick() {

        // Checks run in order and the first failure shows its toast and stops. For example, a
        // one-way trip with airports, a departure date and passengers but no return date passes
        // the return-date check because isSingleSelection is true.
        if (selectedAirportModel == null) {
            printToastMessage(getContext().getResources().getString(R.string.ticketing_airport_error));
            return;
        }
        if (selectedAirportModel.getDepAirportModel() == null) {
            printToastMessage(getContext().getResources().getString(R.string.ticketing_from_error));
            return;
        }
        if (selectedAirportModel.getArrAirportModel() == null) {
            printToastMessage(getContext().getResources().getString(R.string.ticketing_to_error));
            return;
        }

        if (dateReturnModel == null) {
            printToastMessage(getContext().getResources().getString(R.string.ticketing_date_error));
            return;
        }

        if (dateReturnModel.getDepartureDate() == null) {
            printToastMessage(getContext().getResources().getString(R.string.ticketing_going_date_error));
            return;
        }

        if (!isSingleSelection && dateReturnModel.getArrivalDate() == null) {
            printToastMessage(getContext().getResources().getString(R.string.ticketing_return_date_error));
            return;
        }
        if (passengerReturnModel == null) {
            printToastMessage(getContext().getResources().getString(R.string.ticketing_passenger_date_error));
            return;
        }

        // The DTO's own abroad flag, not this fragment's field, decides which search page opens.
        TicketingFlightSearchDTO model = TicketingUtils.generateFlightSearchDTO(selectedAirportModel, passengerReturnModel, dateReturnModel, mScNonStop.isChecked());
        Bundle args = new Bundle();
        args.putSerializable("flightSearchModel", model);
        getBaseActivity().openFragment(model.isFlightAbroad() ? PageManagerFragment.TICKETING_ABROAD_SEARCH_PAGE : PageManagerFragment.TICKETING_SEARCH_PAGE,
                Animation.OPEN_FROM_RIGHT, false, args);
    }

    @OnClick(R.id.iv_ticketing_leftmenu)
    public void onDrawerMenuClick() {
        // The left-menu icon acts as a back press.
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.iv_ticketing_replace_flights)
    public void onReplaceFlightsClicked() {
        // Swapping only happens when both ends are set, so a half-filled route is left unchanged.
        if (selectedAirportModel != null && selectedAirportModel.getDepAirportModel() != null && selectedAirportModel.getArrAirportModel() != null) {
            // Swap through JSON copies so each side gets its own instance
            String jsonDepAirport = GsonBuilder.getGsonInstance().toJson(selectedAirportModel.getDepAirportModel());
            String jsonArrAirport = GsonBuilder.getGsonInstance().toJson(selectedAirportModel.getArrAirportModel());

            selectedAirportModel.setDepAirportModel(GsonBuilder.getGsonInstance().fromJson(jsonArrAirport, AirportModel.class));
            selectedAirportModel.setArrAirportModel(GsonBuilder.getGsonInstance().fromJson(jsonDepAirport, AirportModel.class));

            // Each copy still carries its old departure flag, and setDepartureAndArrivalArea
            // routes by that flag, so without flipping them both airports would be written back to
            // their old sides. Redrawing also recomputes isFlightAbroad; the ids stay the same, so
            // an abroad route clears the passenger selection again on every swap.
            selectedAirportModel.getDepAirportModel().setDeparture(true);
            selectedAirportModel.getArrAirportModel().setDeparture(false);
            setDepartureAndArrivalArea(selectedAirportModel.getDepAirportModel());
            setDepartureAndArrivalArea(selectedAirportModel.getArrAirportModel());
        }
    }

    private void openSelectDatePage() {
        Bundle args = new Bundle();
        // The existing model, including its single-selection flag, goes to the picker so it can
        // prefill and restrict the choice.
        args.putSerializable("dateReturnModel", dateReturnModel);
        getBaseActivity().openFragmentForResult(PageManagerFragment.TICKETING_DATE_PAGE, Animation.OPEN_FROM_RIGHT, args, this);
    }

    private void openSelectAirportPage(boolean isDeparture) {
        Bundle args = new Bundle();
        // Tells the picker which side is being chosen; the returned AirportModel's isDeparture
        // flag is what onResult later routes on.
        args.putBoolean("IsDeparture", isDeparture);
        getBaseActivity().openFragmentForResult(PageManagerFragment.TICKETING_SELECT_AIRPORT_PAGE, Animation.OPEN_FROM_RIGHT, args, this);
    }

    private void generateDateReturnModel() {
        // Only builds a model when none exists, so re-creating the view keeps earlier dates. The
        // new model starts with the fragment's current trip type.
        if (dateReturnModel == null) {
            dateReturnModel = new DateReturnModel();
            dateReturnModel.setSingleSelection(isSingleSelection);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.TICKETING_HOME_PAGE);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This ticketing status-bar colour is reapplied in onResume, and onStop restores
        // primaryDark when the screen is left.
        Utils.showStatusBarAndChangeColor(getBaseActivity(), R.color.ticketing_status_bar_color);
        generateDateReturnModel();
        checkMyTicketsVisibility();
        return view;
    }

    @Override
    public void onDataReceived() {

    }

    @Override
    public int getLayoutID() {
        return R.layout.ticketing_home_layout;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.empty;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onStop() {
        // Puts back the app's usual status-bar colour before stopping.
        Utils.changeStatusBarColor(getBaseActivity(), R.color.primaryDark);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.showStatusBarAndChangeColor(getBaseActivity(), R.color.ticketing_status_bar_color);
    }

    @Override
    public void onResult(TicketingHomePageReturnModel model) {
        // Each part of the result is applied on its own; a result from one picker usually carries
        // only its own model, and the other fields stay untouched.
        if (model.getAirportModel() != null) {
            setDepartureAndArrivalArea(model.getAirportModel());
        }

        if (model.getPassengerReturnModel() != null) {
            passengerReturnModel = model.getPassengerReturnModel();
            setPassengerInfoArea();
        }

        if (model.getDateReturnModel() != null) {
            // The date page's model carries its own single-selection flag, and setDateInfoArea
            // reads that flag rather than isSingleSelection.
            dateReturnModel = model.getDateReturnModel();
            setDateInfoArea();
        }
    }

    private void setPassengerInfoArea() {
        mTvSelectedPassengerValue.setText(TicketingUtils.getSelectedPassengerCountAndClassType(getBaseActivity(),
                passengerReturnModel.getPassengerModels(),
                passengerReturnModel.getClassType()));
        mTvSelectedPassengerValue.setTextColor(getResources().getColor(R.color.blue_00));
        // Chosen values get blue text with font 1 throughout this screen, while "please select"
        // placeholders use font 2.
        mTvSelectedPassengerValue.setCustomFont(1);
    }

    private void setDateInfoArea() {
        // With no departure date nothing is redrawn. A round trip without an arrival date leaves
        // the arrival view unchanged, while one-way resets it to the placeholder.
        if (dateReturnModel.getDepartureDate() != null) {
            mTvDepartureDate.setText(dateReturnModel.getDateName(true));
            mTvDepartureDate.setTextColor(getResources().getColor(R.color.blue_00));
            mTvDepartureDate.setCustomFont(1);

            if (!dateReturnModel.isSingleSelection()) {
                if (dateReturnModel.getArrivalDate() != null) {
                    mTvArrivalDate.setText(dateReturnModel.getDateName(false));
                    mTvArrivalDate.setTextColor(getResources().getColor(R.color.blue_00));
                    mTvArrivalDate.setCustomFont(1);
                }
            } else {
                mTvArrivalDate.setCustomFont(2);
                mTvArrivalDate.setText(getResources().getString(R.string.please_select));
            }
        }
    }

    private void setDepartureAndArrivalArea(AirportModel airportModel) {
        // The airport's own flag picks the side, so a result from either picker goes through this
        // single method.
        if (airportModel.isDeparture()) {
            if (selectedAirportModel == null) {
                selectedAirportModel = new SelectedAirportModel();
            }
            // Font 3 is used only for the large airport codes.
            mTvDepartureSelect.setCustomFont(3);
            selectedAirportModel.setDepAirportModel(airportModel);
            mTvDepartureSelect.setText(airportModel.getCode());
            mTvDepartureAirportName.setText(StringUtils.upperCase(airportModel.getCity() + ", " + airportModel.getAirport()));
        } else {
            mTvArrivalSelect.setCustomFont(3);
            selectedAirportModel.setArrAirportModel(airportModel);
            mTvArrivalSelect.setText(airportModel.getCode());
            mTvArrivalAirportName.setText(StringUtils.upperCase(airportModel.getCity() + ", " + airportModel.getAirport()));
        }

        // Any route with an airport whose id is not 1 counts as abroad. The flag is recomputed
        // whenever either end changes once both ends are set.
        if (selectedAirportModel.getArrAirportModel() != null) {
            // The departure side is read without a null check because an arrival can only be
            // chosen after a departure exists. For example, ids 1 and 1 give a domestic route,
            // while ids 1 and 5 give an abroad route.
            isFlightAbroad = selectedAirportModel.getDepAirportModel().getId() != 1 || selectedAirportModel.getArrAirportModel().getId() != 1;

            if (isFlightAbroad) {
                // Passengers are cleared every time the route is or stays abroad, even when the
                // passenger choice was made for this same route; a domestic route keeps them.
                resetPassengerSelection();
            }
        }
    }

    private void resetPassengerSelection() {
        // With the model gone, the search stops at the passenger check until the user picks again.
        passengerReturnModel = null;
        mTvSelectedPassengerValue.setText(getResources().getString(R.string.please_select));
        mTvSelectedPassengerValue.setTextColor(getResources().getColor(R.color.grey_text_80));
        mTvSelectedPassengerValue.setCustomFont(2);
    }

    private void selectRoundTrip() {
        isSingleSelection = false;
        dateReturnModel.setSingleSelection(false);
        mTvRoundTrip.setBackgroundResource(R.drawable.ticketing_tv_white_corner);
        mTvRoundTrip.setTextColor(getResources().getColor(R.color.black));
        // Resource 0 removes the background, so only the active toggle shows the white rounded
        // shape.
        mTvOneWay.setBackgroundResource(0);
        mTvOneWay.setTextColor(getResources().getColor(R.color.ticketing_corner_color));
    }

    private void selectOneWay() {
        isSingleSelection = true;
        dateReturnModel.setSingleSelection(true);
        mTvOneWay.setBackgroundResource(R.drawable.ticketing_tv_white_corner);
        mTvOneWay.setTextColor(getResources().getColor(R.color.black));
        mTvRoundTrip.setBackgroundResource(0);
        mTvRoundTrip.setTextColor(getResources().getColor(R.color.ticketing_corner_color));
    }

    private void setReturnDateAreaEnabled(boolean isEnable) {
        // A disabled area stops its click listener from firing, so one-way trips cannot open the
        // date picker from the return field.
        mLlArrivalDateSelectArea.setEnabled(isEnable);
        mIvArrivalIcon.setImageResource(isEnable ? R.drawable.ic_calendar_grey : R.drawable.ic_calendar_grey_passive);
        mTvArrivalDateText.setTextColor(getResources().getColor(isEnable ? R.color.grey_text_80 : R.color.border_cd));
        mVArrivalDivider.setBackgroundResource(isEnable ? R.color.grey_dark_border : R.color.shockingdeal_cell_background);
        // An existing return date is not cleared in one-way mode; it stays visible but is greyed,
        // and turns blue again when round trip is re-selected.
        if (dateReturnModel != null && dateReturnModel.getArrivalDate() != null) {
            mTvArrivalDate.setCustomFont(1);
            mTvArrivalDate.setTextColor(getResources().getColor(isEnable ? R.color.blue_00 : R.color.border_cd));
        } else {
            mTvArrivalDate.setTextColor(getResources().getColor(isEnable ? R.color.grey_text_80 : R.color.border_cd));
        }
    }
}
