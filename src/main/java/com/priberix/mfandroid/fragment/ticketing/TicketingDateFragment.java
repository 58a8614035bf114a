/*
 * Lets the user pick a departure day, and for round trips a return day, on a calendar, then hands
 * the picks back to the page that opened it. onCreateView reads a DateReturnModel from the
 * arguments. fillViews copies its dates, and controlSingleSelection marks them on the
 * DayPickerView with this fragment as the DatePickerController. Each tapped day reaches
 * onDayOfMonthSelected, which sends it to firstSelectedDate or secondSelectedDate to update the
 * labels, colors and continue button. The continue button, the back icon and system back all go
 * through controlDateSameAndFinishFragment, which closes without a result when nothing changed and
 * otherwise sends a TicketingHomePageReturnModel.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.ticketing.DateReturnModel;
import com.priberix.mfandroid.model.ticketing.SelectedDateTimeDTO;
import com.priberix.mfandroid.model.ticketing.TicketingHomePageReturnModel;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;
import com.priberix.mfandroid.view.calendar.DatePickerController;
import com.priberix.mfandroid.view.calendar.DayPickerView;
import com.priberix.mfandroid.view.calendar.SimpleMonthAdapter;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.Calendar;

public class TicketingDateFragment extends BaseFragment implements DatePickerController {

    @BindView(R.id.dvp_ticketing_select_date_picker) public DayPickerView mDpvDatePicker;
    @BindView(R.id.tv_ticketing_select_date_page_arrival_title_text) public HelveticaTextView mTvArrivalTitle;
    @BindView(R.id.tv_ticketing_select_date_page_departure_title_text) public HelveticaTextView mTvDepartureTitle;
    @BindView(R.id.tv_ticketing_select_date_page_arrival) public HelveticaTextView mTvArrival;
    @BindView(R.id.tv_ticketing_select_date_page_departure) public HelveticaTextView mTvDeparture;
    @BindView(R.id.tv_ticketing_date_page_continue) public HelveticaTextView mTvContinue;
    /**
     * Read from the arguments in onCreateView and used by fillViews in onViewCreated. It stays
     * null when the argument key is absent.
     */
    private DateReturnModel mDateReturnModel;
    /**
     * mDepartureDate and mArrivalDate hold the dates passed in, made with
     * SelectedDateTimeDTO.newCopy. The two Selection fields hold days picked on this visit. All
     * four keep the month one-based.
     */
    private SelectedDateTimeDTO mDepartureDateSelection, mArrivalDateSelection, mDepartureDate, mArrivalDate;
    /**
     * Taken from the model in fillViews. When true, only a departure is picked and the continue
     * button appears right after it.
     */
    private boolean isSingleSelection = false;
    /**
     * Set together with mDepartureDate in generateSelectedDate, so whenever it is true
     * mDepartureDate is non-null. isBeforeReturnSelectedDate pairs with mArrivalDate the same way.
     */
    private boolean isBeforeOnGoingSelectedDate = false;
    private boolean isBeforeReturnSelectedDate = false;

    @Override
    public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
    }

    @Override
    public int getMaxYear() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Caps the calendar one year past the current one: if Calendar reports year Y, the
        // pre-increment returns Y + 1.
        return ++currentYear;
    }

    @Override
    public void onDayOfMonthSelected(int year, int month, int day, boolean isDepartureDate) {
        // The picker reports the month zero-based, as Calendar does, and the DTO keeps it
        // one-based. January arrives as 0 and is stored as 1, and every later use subtracts 1
        // again.
        SelectedDateTimeDTO selectedDate = new SelectedDateTimeDTO(day, month + 1, year);
        // isDepartureDate tells which end of the range the tap set, and so chooses between the
        // first and second handlers.
        if (isDepartureDate)
            firstSelectedDate(selectedDate);
        else
            secondSelectedDate(selectedDate);
    }

    @OnClick(R.id.tv_ticketing_date_page_continue)
    public void onContinueClick() {
        controlDateSameAndFinishFragment();
    }

    @OnClick(R.id.iv_ticketing_date_page_back)
    public void onBackClick() {
        controlDateSameAndFinishFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setPageIndex runs before super.onCreateView. controlArguments runs here so
        // mDateReturnModel is ready when onViewCreated calls fillViews.
        setPageIndex(PageManagerFragment.TICKETING_DATE_PAGE);
        super.onCreateView(inflater, container, savedInstanceState);
        controlArguments();
        return baseView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fillViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sits in onResume, so it runs each time the page comes to the front, not only on
        // creation.
        Utils.showStatusBarAndChangeColor(getBaseActivity(), R.color.ticketing_status_bar_color);
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("ticket-dateSelection", "category-listing", "category");
    }

    @Override
    public boolean onBackPressed() {
        // System back goes through the same check as the continue button and back icon, so leaving
        // by any route delivers changed picks.
        controlDateSameAndFinishFragment();
        return true;
    }

    /**
     * Handles the return day. The range is now complete, so continue is shown and both label pairs
     * turn white to mark both ends as set.
     */
    private void secondSelectedDate(SelectedDateTimeDTO selectedData) {
        mArrivalDateSelection = selectedData;
        mTvContinue.setVisibility(View.VISIBLE);
        departureAreaAvailableControl(true);
        arrivalAreaAvailable();
        mTvArrival.setText(TicketingUtils.getFormattedDateString(selectedData.getYear(), selectedData.getMonth() - 1, selectedData.getDay()));
    }

    /**
     * Handles a new departure day. Any earlier return pick is cleared and its label reset to the
     * prompt text, so a fresh departure always restarts the range.
     */
    private void firstSelectedDate(SelectedDateTimeDTO selectedData) {
        mDepartureDateSelection = selectedData;
        mTvContinue.setVisibility(View.GONE);
        mTvDeparture.setText(TicketingUtils.getFormattedDateString(selectedData.getYear(), selectedData.getMonth() - 1, selectedData.getDay()));
        mArrivalDateSelection = null;
        mTvArrival.setText(getResources().getString(R.string.ticketing_date_page_date_select_text));
        // Continue shows only in single mode. In round-trip mode it stays hidden until
        // secondSelectedDate runs.
        mTvContinue.setVisibility(isSingleSelection ? View.VISIBLE : View.GONE);
        if (!isSingleSelection) {
            // In round-trip mode the departure labels dim and the return labels turn white,
            // pointing the user to the return day as the next pick.
            departureAreaAvailableControl(false);
            arrivalAreaAvailable();
        }
    }

    /**
     * The title and the value always get the same color: white when isBeforeDate is true, and
     * ticketing_corner_color when it is false.
     */
    private void departureAreaAvailableControl(boolean isBeforeDate) {
        mTvDepartureTitle.setTextColor(getResources().getColor(isBeforeDate ? R.color.white : R.color.ticketing_corner_color));
        mTvDeparture.setTextColor(getResources().getColor(!isBeforeDate ? R.color.ticketing_corner_color : R.color.white));
    }

    private void arrivalAreaAvailable() {
        mTvArrivalTitle.setTextColor(getResources().getColor(R.color.white));
        mTvArrival.setTextColor(getResources().getColor(R.color.white));
    }

    private void controlArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "dateReturnModel")) {
            mDateReturnModel = (DateReturnModel) getArguments().getSerializable("dateReturnModel");
        }
    }

    private void fillViews() {
        // Order matters here: the mode and the copied dates must be set before
        // controlSingleSelection hands them to the picker.
        isSingleSelection = mDateReturnModel.isSingleSelection();
        generateSelectedDate();
        controlSingleSelection();
    }

    private void generateSelectedDate() {
        if (mDateReturnModel.getDepartureDate() != null) {
            isBeforeOnGoingSelectedDate = true;
            mDepartureDate = SelectedDateTimeDTO.newCopy(mDateReturnModel.getDepartureDate());
        }
        if (mDateReturnModel.getArrivalDate() != null) {
            isBeforeReturnSelectedDate = true;
            mArrivalDate = SelectedDateTimeDTO.newCopy(mDateReturnModel.getArrivalDate());
        }
    }

    /**
     * Builds the picker's preset range from the passed dates. In single mode any passed return
     * date is ignored. In round-trip mode either end may be missing, and a missing end goes to the
     * picker as null.
     */
    private void controlSingleSelection() {
        SimpleMonthAdapter.CalendarDay startDate = null;
        SimpleMonthAdapter.CalendarDay finalDate = null;
        if (isSingleSelection) {
            if (mDepartureDate != null) {
                departureAreaAvailableControl(true);
                // CalendarDay takes the month zero-based, so a stored month of 3 becomes 2.
                startDate = new SimpleMonthAdapter.CalendarDay(mDepartureDate.getYear(), mDepartureDate.getMonth() - 1, mDepartureDate.getDay());
            }
        } else {
            if (mDepartureDate != null) {
                departureAreaAvailableControl(true);
                startDate = new SimpleMonthAdapter.CalendarDay(mDepartureDate.getYear(), mDepartureDate.getMonth() - 1, mDepartureDate.getDay());
            }
            if (mArrivalDate != null) {
                arrivalAreaAvailable();
                finalDate = new SimpleMonthAdapter.CalendarDay(mArrivalDate.getYear(), mArrivalDate.getMonth() - 1, mArrivalDate.getDay());
            }
        }
        // The fragment itself is the controller passed here, so calendar picks come back through
        // its DatePickerController methods.
        mDpvDatePicker.setController(this, startDate, finalDate, isSingleSelection, false);
    }

    /**
     * Packs both picks with the mode into a new DateReturnModel, even when a pick is null (for
     * example, a round trip left after only a departure tap). It wraps the model in a
     * TicketingHomePageReturnModel, sets that as the result, and only then closes the page.
     */
    private void sendSelectedDateModel() {
        TicketingHomePageReturnModel ticketingHomePageReturnModel = new TicketingHomePageReturnModel();
        DateReturnModel dateReturnModel = new DateReturnModel();
        dateReturnModel.setDepartureDate(mDepartureDateSelection);
        dateReturnModel.setArrivalDate(mArrivalDateSelection);
        dateReturnModel.setSingleSelection(isSingleSelection);
        ticketingHomePageReturnModel.setDateReturnModel(dateReturnModel);
        setResult(ticketingHomePageReturnModel);
        getBaseActivity().finishCurrentFragment();
    }

    /**
     * True only when a departure was passed in and either no day was picked or the picked departure
     * has the same day, month and year. In round-trip mode a picked departure also needs the return
     * date to have been passed in and match; a null return pick counts as different.
     */
    private boolean isSelectedDateSameBeforeSelectedDate() {
        // If a departure was passed in and no day was tapped on this visit, nothing changed, so
        // the page closes without a result.
        if (isBeforeOnGoingSelectedDate && mDepartureDateSelection == null) {
            return true;
        }
        // Dereferencing mDepartureDate relies on the flag check just before it, since the two are
        // set together. Example: with a passed departure and return, tapping the same departure
        // and then the same return makes every comparison equal and returns true. Tapping a
        // different return day returns false, and the new picks are sent.
        return isBeforeOnGoingSelectedDate && mDepartureDate.getYear() == mDepartureDateSelection.getYear()
                && mDepartureDate.getMonth() == mDepartureDateSelection.getMonth() && mDepartureDate.getDay() == mDepartureDateSelection.getDay()
                && (isSingleSelection || (isBeforeReturnSelectedDate && mArrivalDateSelection != null && mArrivalDate.getYear() == mArrivalDateSelection.getYear() && mArrivalDate
                .getMonth() == mArrivalDateSelection.getMonth() && mArrivalDate.getDay() == mArrivalDateSelection.getDay()));
    }

    /**
     * Unchanged picks close the page with no result. Any other outcome, including no passed dates
     * at all, sends the current picks.
     */
    private void controlDateSameAndFinishFragment() {
        if (isSelectedDateSameBeforeSelectedDate())
            getBaseActivity().finishCurrentFragment();
        else
            sendSelectedDateModel();
    }

    @Override
    public int getLayoutID() {
        return R.layout.ticketing_date_layout;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.empty;
    }

    @Override
    public void onDataReceived() {

    }
}
