/*
 * Holds the value in mCurrent between mStart and mEnd and mirrors it into the bound layout's text
 * view. Each button click computes the next value and applies it through setCurrent only when it
 * stays within the range. updateInputText then redraws the number and enables each button only
 * where a further step is possible.
 */
package com.priberix.mfandroid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.priberix.mfandroid.databinding.NumberPickerBinding;

/**
 * A quantity picker: minus and plus buttons around the current value, kept within a range.
 */
public class NumberPicker extends LinearLayout implements View.OnClickListener {

    private static final int DEFAULT_MIN = 1;
    private static final int DEFAULT_MAX = 200;

    private final NumberPickerBinding binding;
    private int mStart = DEFAULT_MIN;
    private int mEnd = DEFAULT_MAX;
    private int mCurrent = DEFAULT_MIN;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with attachToParent set to true places the layout's views inside this
        // LinearLayout.
        binding = NumberPickerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.increment.setOnClickListener(this);
        binding.decrement.setOnClickListener(this);
        updateInputText();
    }

    public int getCurrent() {
        return mCurrent;
    }

    /**
     * Shows the value as given; only the buttons keep it inside the range.
     */
    public void setCurrent(int current) {
        mCurrent = current;
        updateInputText();
    }

    /**
     * A new range starts again from its first value.
     */
    public void setRange(int start, int end) {
        mStart = start;
        mEnd = end;
        setCurrent(start);
    }

    @Override
    public void onClick(View v) {
        // For example, with range 1 to 200 and value 200, the plus button gives 201, which fails
        // the check and leaves the value unchanged.
        int next = v == binding.increment ? mCurrent + 1 : mCurrent - 1;
        if (next >= mStart && next <= mEnd) {
            setCurrent(next);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The binding is assigned only after the superclass constructor returns, so a call that
        // arrives earlier finds it null.
        if (binding != null) {
            binding.increment.setEnabled(enabled && mCurrent < mEnd);
            binding.decrement.setEnabled(enabled && mCurrent > mStart);
        }
    }

    private void updateInputText() {
        binding.timepickerInput.setText(String.valueOf(mCurrent));
        // With the default range of 1 to 200 and value 1, minus starts disabled and plus enabled.
        binding.decrement.setEnabled(isEnabled() && mCurrent > mStart);
        binding.increment.setEnabled(isEnabled() && mCurrent < mEnd);
    }
}
