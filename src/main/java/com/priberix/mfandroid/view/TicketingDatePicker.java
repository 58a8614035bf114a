/*
 * Date picker dialog for ticketing forms that opens on today's date and reports the chosen date as
 * a yyyy-MM-dd string. setPassportExpiredDate chooses which of the two listener callbacks receives
 * the date. The listener must be set before a date is confirmed, or the selection is dropped.
 */
package com.priberix.mfandroid.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.priberix.mfandroid.R;

import java.util.Calendar;

public class TicketingDatePicker extends DialogFragment {

    private TicketingDatePickerListener ticketingDatePickerListener;
    private boolean isPassportExpiredDate;

    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {

            if (ticketingDatePickerListener != null) {
                // DatePicker months are zero-based, so one is added; the values are read from the
                // view rather than from the callback parameters.
                Integer monthOfDateOfBirth = view.getMonth();
                monthOfDateOfBirth += 1;

                Integer dayOfDateOfBirth = view.getDayOfMonth();

                StringBuilder stringBuilder = new StringBuilder();
                // Month and day get a leading zero when they have one digit: year 1990, picker
                // month 2 and day 7 give "1990-03-07".
                stringBuilder.append(view.getYear()).append("-").append(monthOfDateOfBirth.toString().length() == 1 ? "0" + monthOfDateOfBirth.toString() : monthOfDateOfBirth.toString()).append("-").append(dayOfDateOfBirth.toString().length() == 1 ? "0" + dayOfDateOfBirth.toString() : dayOfDateOfBirth.toString());

                String selectedDate = stringBuilder.toString();
                if (isPassportExpiredDate) {
                    ticketingDatePickerListener.onPassportExpiredDateSelected(selectedDate);
                } else {
                    ticketingDatePickerListener.onDateOfBirthSelected(selectedDate);
                }


            }
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog's initial date is the device's current date in the default time zone.
        final Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.TicketingDatePicker, dateSetListener, yy, mm, dd);
        return datePickerDialog;
    }

    public void setPassportExpiredDate(boolean passportExpiredDate) {
        isPassportExpiredDate = passportExpiredDate;
    }

    public void setTicketingDatePickerListener(TicketingDatePickerListener ticketingDatePickerListener) {
        this.ticketingDatePickerListener = ticketingDatePickerListener;
    }

    public interface TicketingDatePickerListener {

        void onDateOfBirthSelected(String dateOfBirth);

        void onPassportExpiredDateSelected(String passportExpiredDate);

    }
}
