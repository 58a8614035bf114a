/*
 * Static helpers for the ticketing screens: date shifting and comparison, locale-aware date
 * labels, passenger and class summaries, building a flight search request from the user's airport,
 * passenger and date choices, choosing a fare, filling a payment breakdown and showing an error
 * dialog. Helpers that take year, month and day use zero-based months as Calendar does.
 * SelectedDateTimeDTO holds one-based months, so code converting from a DTO subtracts one, as
 * generateFlightSummaryTitle does. Month and weekday names use the locale from NApplication.
 */
package com.priberix.mfandroid.util.ticketing;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Patterns;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.TicketingClassType;
import com.priberix.mfandroid.enums.TicketingDayType;
import com.priberix.mfandroid.enums.TicketingPassengerType;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.ticketing.DateReturnModel;
import com.priberix.mfandroid.model.ticketing.FlightModel;
import com.priberix.mfandroid.model.ticketing.PassengerModel;
import com.priberix.mfandroid.model.ticketing.PassengerReturnModel;
import com.priberix.mfandroid.model.ticketing.PaymentDetailModel;
import com.priberix.mfandroid.model.ticketing.SelectedAirportModel;
import com.priberix.mfandroid.model.ticketing.SelectedDateTimeDTO;
import com.priberix.mfandroid.model.ticketing.TicketingFlightSearchDTO;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.widget.CustomInfoDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class TicketingUtils {

    /**
     * Hides the view returned by the fragment's setupToolbar, sets the status bar to the ticketing
     * color and makes the passed view visible.
     */
    public static void setUpToolBar(BaseActivity mBaseActivity, BaseFragment mBaseFragment, View view) {
        mBaseFragment.setupToolbar().setVisibility(View.GONE);
        Utils.showStatusBarAndChangeColor(mBaseActivity, R.color.ticketing_status_bar_color);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Moves the timestamp by a fixed 86,400,000 ms: YESTERDAY subtracts one day, TODAY keeps it,
     * and every other day type adds one day. A null type makes the switch throw
     * NullPointerException.
     */
    public static long getDateMilliseconds(TicketingDayType ticketingDayType, long currentDayTimestamp) {
        long milliSecondsPerDay = 24 * 60 * 60 * 1000;
        long newDateMilliseconds = currentDayTimestamp;

        switch (ticketingDayType) {
            case YESTERDAY:
                newDateMilliseconds -= milliSecondsPerDay;
                break;
            case TODAY:
                break;
            default:
                newDateMilliseconds += milliSecondsPerDay;
                break;
        }

        return newDateMilliseconds;
    }

    /**
     * The cutoff is exactly 24 hours before now, not the start of yesterday: at 10:00 on the 5th,
     * 09:00 on the 4th gives false and 11:00 on the 4th gives true.
     */
    public static boolean isDayBiggerThanYesterday(long day) {
        long milliSecondsPerDay = 24 * 60 * 60 * 1000;
        long yesterDayDateMilliseconds = System.currentTimeMillis() - milliSecondsPerDay;
        return day > yesterDayDateMilliseconds;
    }

    /**
     * A null selection gives false, and equal timestamps also give false because the comparison is
     * strict.
     */
    public static boolean isDayBiggerThanArrDate(long depDate, SelectedDateTimeDTO selectedDateTimeDTO) {
        if (selectedDateTimeDTO != null) {
            long arrivalDate = selectedDateTimeDTO.getTimeInMilliseconds();
            return depDate > arrivalDate;
        }

        return false;
    }

    /**
     * Month is zero-based (0 is January), so 1 is February and 3, 5, 8 and 10 are the 30-day
     * months. Anything outside 0 to 11 throws IllegalArgumentException.
     */
    public static int getDaysInMonth(int month, int year) {
        // February is the trick
        int days;
        switch (month) {
            case 3:
            case 5:
            case 8:
            case 10:
                days = 30;
                break;
            case 1:
                // Gregorian leap rule: 2024 and 2000 give 29, and 1900 gives 28 because it is
                // divisible by 100 but not by 400.
                days = (((year % 4 == 0) && !(year % 100 == 0)) || (year % 400) == 0) ? 29 : 28;
                break;
            case 0:
            case 2:
            case 4:
            case 6:
            case 7:
            case 9:
            case 11:
                days = 31;
                break;
            default:
                throw new IllegalArgumentException("Invalid Month");
        }

        return days;
    }

    /**
     * Calendar's zero-based month is passed straight to getFormattedDateString, which expects that
     * form; in an English locale the result reads like "5 Mar 2024".
     */
    public static String getSelectedDateShortText(long timeInMilliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMilliseconds);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        return getFormattedDateString(year, month, day);
    }

    private static String getNameOfDayOfMonth(int year, int month, int day) {
        // "EEE" gives the abbreviated weekday name in the app locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE", NApplication.getInstance().getLocale());
        Calendar calendar = getCalendar(year, month, day);
        return simpleDateFormat.format(calendar.getTime());
    }

    private static String getFormattedDayDateString(int year, int month, int day) {
        // Produces day, short month, then short weekday, for example "5 Mar" followed by that
        // date's weekday.
        return day + " " + getShortNameOfMonthOfYear(year, month, day) + " " + getNameOfDayOfMonth(year, month, day);
    }

    public static String getNameOfMonthOfYear(int year, int month, int day) {
        Calendar calendar = getCalendar(year, month, day);
        // %tB gives the full month name in the app locale, unlike the abbreviated "MMM" form used
        // elsewhere.
        return String.format(NApplication.getInstance().getLocale(), "%tB", calendar);
    }

    /**
     * Turns "2024-03-05" into "05.03.2024". Blank input or a parse failure gives an empty string.
     * Both formats are lenient by default, so "2024-13-01" rolls over to "01.01.2025".
     */
    public static String getDateForDisplay(String date) {
        if (StringUtils.isNotBlank(date)) {
            SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat targetDateFormat = new SimpleDateFormat("dd.MM.yyyy");
            Date dateTime;
            try {
                dateTime = sourceDateFormat.parse(date);
                return targetDateFormat.format(dateTime);
            } catch (ParseException pe) {
                pe.printStackTrace();
            }
        }
        return "";
    }


    /**
     * Month is zero-based; the year is printed as a plain number.
     */
    public static String getFormattedDateString(int year, int month, int day) {
        return day + " " + getShortNameOfMonthOfYear(year, month, day) + " " + year;
    }

    private static String getShortNameOfMonthOfYear(int year, int month, int day) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM", NApplication.getInstance().getLocale());
        Calendar calendar = getCalendar(year, month, day);
        return simpleDateFormat.format(calendar.getTime());
    }

    @NonNull
    private static Calendar getCalendar(int year, int month, int day) {
        // Starts from the current instant, so the time-of-day fields keep the current clock values
        // and only the date fields are replaced. The lenient calendar rolls an out-of-range day
        // forward into the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar;
    }

    public static SelectedDateTimeDTO getSelectedDateTime(long timeInMilliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMilliseconds);

        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, while the DTO stores them from 1, so March becomes 3 here.
        // The constructor takes day, month and year in that order.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        return new SelectedDateTimeDTO(day, month, year);
    }

    public static boolean isEmailValid(String email) {
        // Null or empty input returns false before the pattern runs; otherwise the whole string
        // must match Android's EMAIL_ADDRESS pattern.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Shifts the timestamp by getDateMilliseconds, then renders the resulting date as day, short
     * month and short weekday.
     */
    public static String getDayNameFromTimestamp(TicketingDayType ticketingDayType, long currentDayTimestamp) {
        long newDateMilliseconds = getDateMilliseconds(ticketingDayType, currentDayTimestamp);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(newDateMilliseconds);

        int newDateYear = calendar.get(Calendar.YEAR);
        int newDateMonth = calendar.get(Calendar.MONTH);
        int newDateDay = calendar.get(Calendar.DAY_OF_MONTH);
        return getFormattedDayDateString(newDateYear, newDateMonth, newDateDay);
    }

    public static String getSelectedPassengerCountAndClassType(BaseActivity baseActivity, List<PassengerModel> passengerModels, TicketingClassType classType) {
        String selectedPassengerCount = getSelectedPassengerCount(passengerModels);

        int classTypeStringRes;
        // Any class type other than ECONOMY, including null, gets the business class text.
        if (classType == TicketingClassType.ECONOMY) {
            classTypeStringRes = R.string.ticketing_passenger_economy_class_text;
        } else {
            classTypeStringRes = R.string.ticketing_passenger_business_class_text;
        }

        String classTypeText = baseActivity.getResources().getString(classTypeStringRes);
        return baseActivity.getResources().getString(R.string.ticketing_home_page_passenger_count_and_class_type, selectedPassengerCount, classTypeText);
    }

    /**
     * Only positive counts are added, so counts of 2, 1 and 0 give "3" and an empty list gives
     * "0".
     */
    private static String getSelectedPassengerCount(List<PassengerModel> passengerModels) {
        int selectedPassengerCount = 0;
        for (PassengerModel passengerModel : passengerModels) {
            if (passengerModel.getSelectedPassengerCount() > 0) {
                selectedPassengerCount += passengerModel.getSelectedPassengerCount();
            }
        }
        return String.valueOf(selectedPassengerCount);
    }

    /**
     * Each passenger-type count is looked up by matching the type's value against the model codes,
     * and a type that is not found gives 0. The search DTO gets a new DateReturnModel built from
     * SelectedDateTimeDTO.newCopy results rather than the caller's instance.
     */
    public static TicketingFlightSearchDTO generateFlightSearchDTO(SelectedAirportModel selectedAirportModel, PassengerReturnModel passengerReturnModel, DateReturnModel dateReturnModel, boolean direct) {
        TicketingFlightSearchDTO flightSearchDTO = new TicketingFlightSearchDTO();

        flightSearchDTO.setAdultCount(getPassengerCount(passengerReturnModel, TicketingPassengerType.ADULT));
        flightSearchDTO.setChildCount(getPassengerCount(passengerReturnModel, TicketingPassengerType.CHILD));
        flightSearchDTO.setBabyCount(getPassengerCount(passengerReturnModel, TicketingPassengerType.BABY));
        flightSearchDTO.setStudentCount(getPassengerCount(passengerReturnModel, TicketingPassengerType.STUDENT));
        flightSearchDTO.setElderCount(getPassengerCount(passengerReturnModel, TicketingPassengerType.ELDERLY));
        flightSearchDTO.setSoldierCount(getPassengerCount(passengerReturnModel, TicketingPassengerType.SOLDIER));
        flightSearchDTO.setYoungCount(getPassengerCount(passengerReturnModel, TicketingPassengerType.YOUNG));
        flightSearchDTO.setClassType(passengerReturnModel.getClassType().getValue());
        flightSearchDTO.setDepDate(generateFlightDate(dateReturnModel, true));
        flightSearchDTO.setDepAirportCode(selectedAirportModel.getDepAirportModel().getCode());
        flightSearchDTO.setArrAirportCode(selectedAirportModel.getArrAirportModel().getCode());
        flightSearchDTO.setDirect(direct);
        // Flagged as abroad when either airport's id differs from 1; only when both ids are 1 is
        // it false.
        flightSearchDTO.setFlightAbroad(selectedAirportModel.getDepAirportModel().getId() != 1 || selectedAirportModel.getArrAirportModel().getId() != 1);
        flightSearchDTO.setDepDayMilliseconds(dateReturnModel.getDepartureDate().getTimeInMilliseconds());
        flightSearchDTO.setPassengerReturnModel(passengerReturnModel);
        flightSearchDTO.setDateReturnModel(new DateReturnModel(SelectedDateTimeDTO.newCopy(dateReturnModel.getDepartureDate()),
                SelectedDateTimeDTO.newCopy(dateReturnModel.getArrivalDate()), dateReturnModel.isSingleSelection()));
        // Arrival date text and milliseconds are set only when a return date is selected; for a
        // single-date search both stay at the DTO's defaults.
        if (!dateReturnModel.isSingleSelection()) {
            flightSearchDTO.setArrDate(generateFlightDate(dateReturnModel, false));
            flightSearchDTO.setArrDayMilliseconds(dateReturnModel.getArrivalDate().getTimeInMilliseconds());
        }
        return flightSearchDTO;
    }

    /**
     * Builds the summary header from the chosen dates followed by the passenger count and class
     * text. DTO months are one-based, so each is reduced by one before being passed to the
     * zero-based name helpers.
     */
    public static String generateFlightSummaryTitle(BaseActivity mBaseActivity, PassengerReturnModel passengerReturnModel, DateReturnModel flightDateModel) {
        String dateText;
        if (!flightDateModel.isSingleSelection()) {
            SelectedDateTimeDTO dep = flightDateModel.getDepartureDate();
            SelectedDateTimeDTO arr = flightDateModel.getArrivalDate();
            // Only the month numbers are compared. A matching month gives a range with the full
            // month name, such as "5 - 12 March". Otherwise each date gets its own short month
            // name, such as "28 Mar - 2 Apr".
            if (dep.getMonth() == arr.getMonth()) {
                dateText = dep.getDay() + " - " + arr.getDay() + " ";
                dateText += getNameOfMonthOfYear(dep.getYear(), dep.getMonth() - 1, dep.getDay());
            } else {
                dateText = dep.getDay() + " "
                        + getShortNameOfMonthOfYear(dep.getYear(), dep.getMonth() - 1, dep.getDay())
                        + " - ";
                dateText += arr.getDay() + " "
                        + getShortNameOfMonthOfYear(arr.getYear(), arr.getMonth() - 1, arr.getDay());
            }
            // The passenger count and class summary is appended after a comma in both branches.
            dateText += ", " + getSelectedPassengerCountAndClassType(mBaseActivity, passengerReturnModel.getPassengerModels(), passengerReturnModel.getClassType());
        } else {
            SelectedDateTimeDTO dep = flightDateModel.getDepartureDate();
            dateText = dep.getDay() + " "
                    + getNameOfMonthOfYear(dep.getYear(), dep.getMonth() - 1, dep.getDay());
            dateText += ", " + getSelectedPassengerCountAndClassType(mBaseActivity, passengerReturnModel.getPassengerModels(), passengerReturnModel.getClassType());
        }
        return dateText;
    }

    /**
     * Returns the count of the first model whose code equals the type's value, ignoring case, or 0
     * when no model matches.
     */
    private static int getPassengerCount(PassengerReturnModel passengerReturnModel, TicketingPassengerType ticketingPassengerType) {
        List<PassengerModel> passengerModels = passengerReturnModel.getPassengerModels();
        for (PassengerModel passengerModel : passengerModels) {
            if (StringUtils.equalsIgnoreCase(ticketingPassengerType.getValue(), passengerModel.getCode())) {
                return passengerModel.getSelectedPassengerCount();
            }
        }
        return 0;
    }

    public static String generateFlightDate(DateReturnModel dateReturnModel, boolean departure) {
        // The date text is whatever SelectedDateTimeDTO.toString returns for the chosen departure
        // or arrival date.
        return departure ? dateReturnModel.getDepartureDate().toString() : dateReturnModel.getArrivalDate().toString();
    }

    public static String getDateFromMilliseconds(long milliseconds) {
        // android.text.format.DateFormat renders the instant in the device's default time zone, so
        // the same milliseconds can give different days on different devices.
        return DateFormat.format("yyyy-MM-dd", milliseconds).toString();
    }

    /**
     * Business class, matched case-insensitively, always returns priceB. For any other class,
     * priceP wins when it is not blank and priceE is the fallback, so an empty priceP falls
     * through to priceE.
     */
    public static String getTotalPrice(FlightModel flight, String classType) {
        if (StringUtils.equalsIgnoreCase(TicketingClassType.BUSINESS.getValue(), classType)) {
            return flight.getPriceB();
        } else if (StringUtils.isNotBlank(flight.getPriceP())) {
            return flight.getPriceP();
        }

        return flight.getPriceE();
    }

    public static void fillPaymentInfoView(BaseActivity mBaseActivity, LinearLayout paymentInfoLayout, PaymentDetailModel paymentDetailModel) {
        TextView netAmountTextView = paymentInfoLayout.findViewById(R.id.tv_net_amount);
        TextView taxTextView = paymentInfoLayout.findViewById(R.id.tv_tax);
        TextView serviceFeeTextView = paymentInfoLayout.findViewById(R.id.tv_service_fee);
        TextView discountTextView = paymentInfoLayout.findViewById(R.id.tv_discount_amount);
        TextView totalPassengerCountTextView = paymentInfoLayout.findViewById(R.id.tv_total_passenger_count);
        TextView finalPriceTextView = paymentInfoLayout.findViewById(R.id.tv_final_price);

        // The net amount, tax, service fee and discount strings are shown exactly as the model
        // supplies them, with no formatting here.
        netAmountTextView.setText(paymentDetailModel.getTotalNetTicketPrice());
        taxTextView.setText(paymentDetailModel.getTotalTax());
        serviceFeeTextView.setText(paymentDetailModel.getTotalServiceFee());

        // The passenger count goes through a string resource that embeds it in the localized
        // label.
        String totalPassengerCountTitle = mBaseActivity.getResources().getString(R.string.ticketing_coupon_total_passenger_count, paymentDetailModel.getTotalPaxCount());
        totalPassengerCountTextView.setText(totalPassengerCountTitle);

        String discountPrice = paymentDetailModel.getDiscount();
        discountTextView.setText(discountPrice);

        String totalTicketWithDiscount = paymentDetailModel.getTotalTicketWithDiscount();
        // The discounted total is preferred; a blank value falls back to the plain total ticket
        // price.
        if (StringUtils.isNotBlank(totalTicketWithDiscount)) {
            finalPriceTextView.setText(totalTicketWithDiscount);
        } else {
            finalPriceTextView.setText(paymentDetailModel.getTotalTicketPrice());
        }
    }

    public static boolean isDepartureDateBiggerThanPreviousDay(long previousDay, long departureDate) {
        // A strict comparison, so a departure equal to previousDay gives false.
        return departureDate > previousDay;
    }

    public static void showError(final BaseActivity mBaseActivity, String message, final boolean clearStack, final boolean finishFragment) {
        // A blank message is replaced with the generic ticketing error text.
        if (StringUtils.isBlank(message)) {
            message = mBaseActivity.getResources().getString(R.string.ticketing_error_message);
        }

        // The dialog has a single OK button, so the clicked index is never checked.
        String buttonList[] = {mBaseActivity.getResources().getString(R.string.ok)};
        CustomInfoDialog customInfoDialog = new CustomInfoDialog(mBaseActivity, "", message,
                buttonList,
                new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                    @Override
                    public void onCustomDialogButtonClicked(int index, CustomInfoDialog customInfoDialog) {
                        // clearStack takes precedence over finishFragment: it empties the back
                        // stack and opens the ticketing home page with no animation. Otherwise,
                        // finishFragment closes the current fragment. The dialog is dismissed in
                        // every case.
                        if (clearStack) {
                            mBaseActivity.clearStack();
                            mBaseActivity.openFragment(PageManagerFragment.TICKETING_HOME_PAGE, Animation.UNDEFINED, false, null);
                        } else if (finishFragment) {
                            mBaseActivity.finishCurrentFragment();
                        }
                        customInfoDialog.dismiss();
                    }
                });
        customInfoDialog.show();
    }
}
