/*
 * Holds one group of dates that share a color and a selectable flag; DateColorConfigurations reads
 * it when resolving a date.
 */
package com.priberix.mfandroid.view.calendar;

import java.util.List;

public class DateColorObject {

    public boolean mIsSelectable;
    public int mColor;
    public List<DateObject> mDateObjectList;

    public DateColorObject(List<DateObject> dateObjectList, boolean isSelectable, int color) {
        mDateObjectList = dateObjectList;
        mIsSelectable = isSelectable;
        mColor = color;
    }
}
