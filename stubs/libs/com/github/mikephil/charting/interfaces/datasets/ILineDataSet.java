package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** Stand-in for MPAndroidChart (served only from a repository this build cannot reach): what a line chart reads from a data set. */
public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    /** The colour of the point at {@code index}; the colours repeat when there are fewer. */
    int getColor(int index);

    float getLineWidth();

    boolean isDrawCirclesEnabled();
}
