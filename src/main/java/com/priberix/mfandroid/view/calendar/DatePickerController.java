/*
 * Callbacks a calendar uses to report single-day and range selections and to ask for the maximum
 * year.
 */
package com.priberix.mfandroid.view.calendar;

public interface DatePickerController {

    void onDayOfMonthSelected(int year, int month, int day, boolean isDeselect);

    void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);

    int getMaxYear();

}
