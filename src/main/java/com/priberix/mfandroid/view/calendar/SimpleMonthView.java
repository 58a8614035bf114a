package com.priberix.mfandroid.view.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import com.priberix.mfandroid.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * Draws one month: its name, the names of the week days and the days in weeks starting on Monday.
 * Past days (unless allowed) and days the colour configuration makes unselectable are drawn in
 * the previous-day colour and take no taps; the picked days get a filled circle.
 */
public class SimpleMonthView extends View {

    public interface OnDayClickListener {
        void onDayClick(SimpleMonthView view, SimpleMonthAdapter.CalendarDay day);
    }

    private static final int DAYS_IN_WEEK = 7;

    private final Paint mMonthPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDayNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int mCurrentDayColor;
    private final int mNormalDayColor;
    private final int mPreviousDayColor;
    private final int mSelectedDayTextColor;
    private final int mHeaderHeight;
    private final int mRowHeight;
    private final int mSelectedRadius;

    private int mYear;
    private int mMonth;
    private int mDaysInMonth;
    // Column of the 1st, Monday being 0.
    private int mFirstColumn;
    private SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> mSelectedDays;
    private DateColorConfigurations mDateColorConfigurations;
    private boolean mIsPreviousDateAllowed;
    private OnDayClickListener mOnDayClickListener;

    public SimpleMonthView(Context context, TypedArray typedArray) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mCurrentDayColor = typedArray.getColor(R.styleable.DayPickerView_colorCurrentDay, Color.BLACK);
        mNormalDayColor = typedArray.getColor(R.styleable.DayPickerView_colorNormalDay, Color.DKGRAY);
        mPreviousDayColor = typedArray.getColor(R.styleable.DayPickerView_colorPreviousDay, Color.LTGRAY);
        mSelectedDayTextColor = typedArray.getColor(R.styleable.DayPickerView_colorSelectedDayText, Color.WHITE);
        mSelectedPaint.setColor(typedArray.getColor(R.styleable.DayPickerView_colorSelectedDayBackground, Color.BLUE));
        mMonthPaint.setColor(typedArray.getColor(R.styleable.DayPickerView_colorMonthName, Color.BLACK));
        mMonthPaint.setTextSize(typedArray.getDimensionPixelSize(R.styleable.DayPickerView_textSizeMonth, (int) (16 * density)));
        mMonthPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mMonthPaint.setTextAlign(Paint.Align.CENTER);
        mDayNamePaint.setColor(typedArray.getColor(R.styleable.DayPickerView_colorDayName, Color.GRAY));
        mDayNamePaint.setTextSize(typedArray.getDimensionPixelSize(R.styleable.DayPickerView_textSizeDayName, (int) (12 * density)));
        mDayNamePaint.setTextAlign(Paint.Align.CENTER);
        mDayPaint.setTextSize(typedArray.getDimensionPixelSize(R.styleable.DayPickerView_textSizeDay, (int) (14 * density)));
        mDayPaint.setTextAlign(Paint.Align.CENTER);
        mHeaderHeight = typedArray.getDimensionPixelSize(R.styleable.DayPickerView_headerMonthHeight, (int) (56 * density));
        mRowHeight = (int) (44 * density);
        mSelectedRadius = typedArray.getDimensionPixelSize(R.styleable.DayPickerView_selectedDayRadius, (int) (16 * density));
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        mOnDayClickListener = listener;
    }

    /**
     * The month is zero-based.
     */
    public void setMonthParams(int year, int month, SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays,
                               DateColorConfigurations dateColorConfigurations, boolean isPreviousDateAllowed) {
        mYear = year;
        mMonth = month;
        mSelectedDays = selectedDays;
        mDateColorConfigurations = dateColorConfigurations;
        mIsPreviousDateAllowed = isPreviousDateAllowed;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        mDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        mFirstColumn = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % DAYS_IN_WEEK;
        requestLayout();
        invalidate();
    }

    private int weekCount() {
        return (mFirstColumn + mDaysInMonth + DAYS_IN_WEEK - 1) / DAYS_IN_WEEK;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mHeaderHeight + mRowHeight * (weekCount() + 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float columnWidth = getWidth() / (float) DAYS_IN_WEEK;
        String monthName = new DateFormatSymbols(Locale.getDefault()).getMonths()[mMonth];
        canvas.drawText(monthName + " " + mYear, getWidth() / 2f, mHeaderHeight * 0.6f, mMonthPaint);
        String[] dayNames = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int column = 0; column < DAYS_IN_WEEK; column++) {
            // Calendar numbers Sunday 1 to Saturday 7; the week is drawn from Monday.
            String name = dayNames[(column + 1) % DAYS_IN_WEEK + 1];
            canvas.drawText(name, columnWidth * (column + 0.5f), mHeaderHeight + mRowHeight * 0.6f, mDayNamePaint);
        }
        Calendar today = Calendar.getInstance();
        for (int day = 1; day <= mDaysInMonth; day++) {
            int cell = mFirstColumn + day - 1;
            float x = columnWidth * (cell % DAYS_IN_WEEK + 0.5f);
            float y = mHeaderHeight + mRowHeight * (cell / DAYS_IN_WEEK + 1.5f);
            boolean isToday = today.get(Calendar.YEAR) == mYear && today.get(Calendar.MONTH) == mMonth
                    && today.get(Calendar.DAY_OF_MONTH) == day;
            if (isSelected(day)) {
                canvas.drawCircle(x, y, mSelectedRadius, mSelectedPaint);
                mDayPaint.setColor(mSelectedDayTextColor);
            } else if (!isSelectable(day)) {
                mDayPaint.setColor(mPreviousDayColor);
            } else if (isToday) {
                mDayPaint.setColor(mCurrentDayColor);
            } else {
                mDayPaint.setColor(dayColor(day));
            }
            mDayPaint.setTypeface(isToday ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            canvas.drawText(String.valueOf(day), x, y - (mDayPaint.ascent() + mDayPaint.descent()) / 2, mDayPaint);
        }
    }

    private int dayColor(int day) {
        if (mDateColorConfigurations == null || !mDateColorConfigurations.mIsEnabled) {
            return mNormalDayColor;
        }
        int color = mDateColorConfigurations.getColorForDate(mYear, mMonth, day);
        return color != 0 ? color : mNormalDayColor;
    }

    private boolean isSelected(int day) {
        if (mSelectedDays == null) {
            return false;
        }
        SimpleMonthAdapter.CalendarDay current = new SimpleMonthAdapter.CalendarDay(mYear, mMonth, day);
        SimpleMonthAdapter.CalendarDay first = mSelectedDays.getFirst();
        SimpleMonthAdapter.CalendarDay last = mSelectedDays.getLast();
        if (first != null && last != null) {
            return current.compareTo(first) >= 0 && current.compareTo(last) <= 0;
        }
        return first != null && current.compareTo(first) == 0;
    }

    private boolean isSelectable(int day) {
        if (!mIsPreviousDateAllowed) {
            Calendar today = Calendar.getInstance();
            SimpleMonthAdapter.CalendarDay todayDay = new SimpleMonthAdapter.CalendarDay(today.get(Calendar.YEAR),
                    today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            if (new SimpleMonthAdapter.CalendarDay(mYear, mMonth, day).compareTo(todayDay) < 0) {
                return false;
            }
        }
        return mDateColorConfigurations == null || !mDateColorConfigurations.mIsEnabled
                || mDateColorConfigurations.isDaySelectable(mYear, mMonth, day);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        int row = (int) ((event.getY() - mHeaderHeight) / mRowHeight) - 1;
        int column = (int) (event.getX() / (getWidth() / (float) DAYS_IN_WEEK));
        int day = row * DAYS_IN_WEEK + column - mFirstColumn + 1;
        if (row >= 0 && column < DAYS_IN_WEEK && day >= 1 && day <= mDaysInMonth && isSelectable(day)
                && mOnDayClickListener != null) {
            mOnDayClickListener.onDayClick(this, new SimpleMonthAdapter.CalendarDay(mYear, mMonth, day));
        }
        return true;
    }
}
