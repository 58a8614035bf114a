/*
 * Lookup table that maps calendar dates to a display color and a selectable flag. Each
 * DateColorObject groups dates that share one color and one flag. Both queries scan the groups in
 * list order and stop at the first date that matches.
 */
package com.priberix.mfandroid.view.calendar;

import java.util.List;

public class DateColorConfigurations {

    public boolean mIsEnabled = true;
    public List<DateColorObject> mDateColorList;
    /**
     * Returned by getColorForDate for any date that is in no group; it stays 0 until it is
     * assigned.
     */
    public int mDefaultDateColor;

    public DateColorConfigurations(List<DateColorObject> dateColorList) {
        mDateColorList = dateColorList;
    }

    /**
     * Month is zero-based here and compared as month + 1. The first matching entry wins. Entries
     * with a null date list are skipped and the search goes on with later entries.
     */
    public int getColorForDate(int year, int month, int day) {
        int returnedColor = mDefaultDateColor;
        if (mDateColorList == null) {
            return returnedColor;
        }
        for (DateColorObject dateColorObject : mDateColorList) {
            List<DateObject> dateObjectList = dateColorObject.mDateObjectList;
            if (dateObjectList == null)
                continue;
            for (DateObject dateObject : dateObjectList) {
                if (dateObject.equals(year, month + 1, day)) {
                    returnedColor = dateColorObject.mColor;
                    return returnedColor;
                }
            }
        }
        return returnedColor;
    }

    /**
     * Uses the same zero-based month and first-match rule as getColorForDate. With no list every
     * day is selectable, but with a list a date found in no group is not. For example, month 4 is
     * checked against DateObject month 5, and if that date sits in a group whose mIsSelectable is
     * false, the day is blocked.
     */
    public boolean isDaySelectable(int year, int month, int day) {
        boolean isDaySelectable = false;
        if (mDateColorList == null) {
            isDaySelectable = true;
        } else {
            for (DateColorObject dateColorObject : mDateColorList) {
                List<DateObject> dateObjectList = dateColorObject.mDateObjectList;
                if (dateObjectList == null)
                    continue;
                for (DateObject dateObject : dateObjectList) {
                    if (dateObject.equals(year, month + 1, day)) {
                        isDaySelectable = dateColorObject.mIsSelectable;
                        return isDaySelectable;
                    }
                }
            }
        }
        return isDaySelectable;
    }
}
