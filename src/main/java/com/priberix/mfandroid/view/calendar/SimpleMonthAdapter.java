package com.priberix.mfandroid.view.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

/**
 * One row a month, from the current month to December of the controller's last year. A tap picks
 * a day: with single selection it replaces the day, otherwise the first tap starts a range and a
 * later day ends it (an earlier one starts it again).
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.ViewHolder> implements SimpleMonthView.OnDayClickListener {

    private final Context mContext;
    private final DatePickerController mController;
    private final TypedArray mTypedArray;
    private final boolean mIsSingleSelection;
    private final boolean mIsPreviousDateAllowed;
    private final Calendar mFirstMonth = Calendar.getInstance();
    private final SelectedDays<CalendarDay> mSelectedDays = new SelectedDays<>();
    private DateColorConfigurations mDateColorConfigurations;

    public SimpleMonthAdapter(Context context, DatePickerController controller, TypedArray typedArray,
                              boolean isSingleSelection, boolean isPreviousDateAllowed) {
        mContext = context;
        mController = controller;
        mTypedArray = typedArray;
        mIsSingleSelection = isSingleSelection;
        mIsPreviousDateAllowed = isPreviousDateAllowed;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SimpleMonthView view = new SimpleMonthView(mContext, mTypedArray);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        view.setOnDayClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int months = mFirstMonth.get(Calendar.MONTH) + position;
        holder.monthView.setMonthParams(mFirstMonth.get(Calendar.YEAR) + months / 12, months % 12, mSelectedDays,
                mDateColorConfigurations, mIsPreviousDateAllowed);
    }

    @Override
    public int getItemCount() {
        int lastYear = mController != null ? mController.getMaxYear() : mFirstMonth.get(Calendar.YEAR);
        return Math.max(0, (lastYear - mFirstMonth.get(Calendar.YEAR)) * 12 + 12 - mFirstMonth.get(Calendar.MONTH));
    }

    @Override
    public void onDayClick(SimpleMonthView view, CalendarDay day) {
        boolean isFirst = setSelectedDay(day);
        if (mController != null) {
            mController.onDayOfMonthSelected(day.year, day.month, day.day, isFirst);
            if (!mIsSingleSelection && mSelectedDays.getLast() != null) {
                mController.onDateRangeSelected(mSelectedDays);
            }
        }
    }

    /**
     * Returns whether the day became the first (departure) day of the selection.
     */
    public boolean setSelectedDay(CalendarDay day) {
        boolean isFirst;
        CalendarDay first = mSelectedDays.getFirst();
        if (!mIsSingleSelection && first != null && mSelectedDays.getLast() == null && day.compareTo(first) >= 0) {
            mSelectedDays.setLast(day);
            isFirst = false;
        } else {
            mSelectedDays.setFirst(day);
            mSelectedDays.setLast(null);
            isFirst = true;
        }
        notifyDataSetChanged();
        return isFirst;
    }

    public SelectedDays<CalendarDay> getSelectedDays() {
        return mSelectedDays;
    }

    public void setDateColorConfigurations(DateColorConfigurations dateColorConfigurations) {
        mDateColorConfigurations = dateColorConfigurations;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final SimpleMonthView monthView;

        public ViewHolder(SimpleMonthView view) {
            super(view);
            monthView = view;
        }
    }

    /**
     * A day of the calendar; the month is zero-based, as in Calendar.
     */
    public static class CalendarDay implements Comparable<CalendarDay> {
        public int year;
        public int month;
        public int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        @Override
        public int compareTo(CalendarDay other) {
            if (year != other.year) return Integer.compare(year, other.year);
            if (month != other.month) return Integer.compare(month, other.month);
            return Integer.compare(day, other.day);
        }
    }

    /**
     * The picked range: the first day, and the last one once a range is complete.
     */
    public static class SelectedDays<K> {
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }
}
