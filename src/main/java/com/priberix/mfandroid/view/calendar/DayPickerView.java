/*
 * Vertically scrolling calendar list built on RecyclerView, whose rows come from a
 * SimpleMonthAdapter. Construction reads the DayPickerView styled attributes and sets up a linear
 * layout manager. No adapter exists until setController creates one from the controller, the
 * selection mode and those attributes. Color and selectability rules reach the adapter through
 * setDateColorConfiguration or updateDayPicker.
 */
package com.priberix.mfandroid.view.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priberix.mfandroid.R;

public class DayPickerView extends RecyclerView {

    private DateColorConfigurations mDateColorConfiguration;
    private DatePickerController mController;
    private boolean mIsSingleSelection;
    private boolean mIsPreviousDateAllowed;
    private TypedArray typedArray;
    public SimpleMonthAdapter monthAdapter;
    public Context context;
    private OnScrollListener onScrollListener;
    public int previousScrollY;
    public long lastDy;
    public int scrollY = 0;

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // In the layout editor preview, the styled attributes are not read and no layout manager
        // is set.
        if (!isInEditMode()) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.DayPickerView);
            setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            init(context);
        }
    }

    public DatePickerController getController() {
        return mController;
    }

    public void setController(DatePickerController mController) {
        // The shorter overloads default to range selection with past dates disallowed, and this
        // one also passes no preselected days.
        setController(mController, null, null, false, false);
    }

    public void setController(DatePickerController mController, SimpleMonthAdapter.CalendarDay selectedDay, SimpleMonthAdapter.CalendarDay endDay) {
        setController(mController, selectedDay, endDay, false, false);
    }

    public void setController(DatePickerController mController, SimpleMonthAdapter.CalendarDay selectedDay, SimpleMonthAdapter.CalendarDay endDay, boolean isSingleSelection, boolean isPreviousDateAllowed) {
        this.mController = mController;
        this.mIsSingleSelection = isSingleSelection;
        this.mIsPreviousDateAllowed = isPreviousDateAllowed;
        // The adapter is created only on the first call; later calls store the new controller and
        // flags but keep the adapter built earlier.
        initAdapter(selectedDay, endDay);
        setAdapter(monthAdapter);
    }

    /**
     * Requires setController to have run, since monthAdapter is null before that.
     */
    public SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> getSelectedDays() {
        return monthAdapter.getSelectedDays();
    }

    /**
     * Takes effect at once only if the adapter exists; otherwise the configuration is held until
     * updateDayPicker runs again after setController.
     */
    public void setDateColorConfiguration(DateColorConfigurations dateColorConfiguration) {
        this.mDateColorConfiguration = dateColorConfiguration;
        updateDayPicker();
    }

    public TypedArray getTypedArray() {
        return typedArray;
    }

    public void updateDayPicker() {
        if (monthAdapter != null) {
            monthAdapter.setDateColorConfigurations(mDateColorConfiguration);
            // Rebinds every item so each visible month redraws with the new colors and
            // selectability.
            monthAdapter.notifyDataSetChanged();
        }
    }

    public void init(Context context) {
        LayoutManager layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        this.context = context;
        configureRecyclerView();
        onScrollListener = new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first child is cast to SimpleMonthView; with no children it is null and the
                // callback stops without recording anything.
                View child = recyclerView.getChildAt(0);
                SimpleMonthView view = (SimpleMonthView) child;
                if (view == null) {
                    return;
                }
                lastDy = dy;
                previousScrollY = scrollY;
            }
        };
    }

    public void initAdapter(SimpleMonthAdapter.CalendarDay selectedDay, SimpleMonthAdapter.CalendarDay endDay) {
        if (monthAdapter == null) {
            monthAdapter = new SimpleMonthAdapter(context, mController, typedArray, mIsSingleSelection, mIsPreviousDateAllowed);
            // The start day is passed before the end day, so the adapter receives them in that
            // order.
            if (selectedDay != null) {
                monthAdapter.setSelectedDay(selectedDay);
            }
            if (endDay != null) {
                monthAdapter.setSelectedDay(endDay);
            }
        }
    }

    public void configureRecyclerView() {
        setVerticalScrollBarEnabled(false);
        setOnScrollListener(onScrollListener);
        setFadingEdgeLength(0);
    }
}
