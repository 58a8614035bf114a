package com.priberix.mfandroid.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only if the resulting text parses to a value greater than min (zero) and at most
 * max, so a quantity field can hold 1..max.
 */
public class StockInputFilter implements InputFilter {
    private int min = 0;
    private int max;

    public StockInputFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = dest.toString();
        String newValue = input.substring(0, dstart) + source.toString() + input.substring(dend);
        // Builds the would-be text by replacing dstart..dend with source; parseInt throws on an empty
        // result or a value past int range.
        int currentValue;
        try {
            currentValue = Integer.parseInt(newValue);
        } catch (NumberFormatException e) {
            return "";
        }
        if (isInRange(min, max, currentValue)) {
            return null;
        }
        // Returning "" rejects the edit; null keeps it unchanged.
        return "";
    }

    private boolean isInRange(int min, int max, int currentValue) {
        return min < currentValue && currentValue <= max;
    }
}
