package com.priberix.mfandroid.view.calendar;

/**
 * A calendar date that a DateColorObject colours; the month is one-based.
 */
public class DateObject {

    public int mYear;
    public int mMonth;
    public int mDay;

    public DateObject(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    public boolean equals(int year, int month, int day) {
        return mYear == year && mMonth == month && mDay == day;
    }
}
