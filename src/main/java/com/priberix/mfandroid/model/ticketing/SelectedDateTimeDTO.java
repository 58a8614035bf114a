/*
 * Stores a calendar date as separate day, month and year ints, with a 1-based month (January is
 * 1). It defaults to today, can be copied with newCopy, converted to epoch milliseconds, and
 * formatted as a zero-padded year-month-day string.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;
import java.util.Calendar;

public class SelectedDateTimeDTO implements Serializable {

    private static final long serialVersionUID = 3081433117301614444L;

    private int day;
    private int month;
    private int year;

    public SelectedDateTimeDTO() {
        day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is 0-based, so 1 is added here and subtracted again in
        // getTimeInMilliseconds.
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        year = Calendar.getInstance().get(Calendar.YEAR);
    }

    public SelectedDateTimeDTO(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    private SelectedDateTimeDTO(SelectedDateTimeDTO selectedDateTimeDTO) {
        if (selectedDateTimeDTO != null) {
            this.day = selectedDateTimeDTO.day;
            this.month = selectedDateTimeDTO.month;
            this.year = selectedDateTimeDTO.year;
        }
    }

    public static SelectedDateTimeDTO newCopy(SelectedDateTimeDTO selectedDateTimeDTO) {
        // A null input gives null out, rather than an object whose fields are all zero.
        if (selectedDateTimeDTO == null) return null;
        return new SelectedDateTimeDTO(selectedDateTimeDTO);
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    /**
     * Only the date fields are replaced, so the time of day comes from the moment of the call. The
     * default lenient Calendar rolls an out-of-range day, such as 31 in month 2, into the next
     * month.
     */
    public long getTimeInMilliseconds() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Month and day are padded to two digits: month 3 becomes "03" and day 12 stays "12". The year
     * is printed unpadded.
     */
    public String toString() {
        String monthString = month < 10 ? "0" + month : String.valueOf(month);
        String dayOfMonth = day < 10 ? "0" + day : String.valueOf(day);
        return year + "-" + monthString + "-" + dayOfMonth;
    }
}
