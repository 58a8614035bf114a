package com.priberix.mfandroid.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Groups the whole part of a typed amount by thousands and keeps at most two decimals, with the
 * default locale's separators, so the text parses with the "#,###.00" pattern of the same locale.
 */
public class NumberTextWatcher implements TextWatcher {

    private final EditText editText;
    private final DecimalFormat wholeFormat = new DecimalFormat("#,###");
    private final char decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();

    public NumberTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int separatorIndex = text.indexOf(decimalSeparator);
        String whole = digitsOf(separatorIndex < 0 ? text : text.substring(0, separatorIndex));
        StringBuilder formatted = new StringBuilder();
        if (!whole.isEmpty()) {
            formatted.append(wholeFormat.format(new java.math.BigInteger(whole)));
        }
        if (separatorIndex >= 0) {
            String decimals = digitsOf(text.substring(separatorIndex + 1));
            formatted.append(decimalSeparator).append(decimals.length() > 2 ? decimals.substring(0, 2) : decimals);
        }
        String result = formatted.toString();
        if (!result.equals(text)) {
            // Removed while replacing the text, or the change would call this watcher again.
            editText.removeTextChangedListener(this);
            editText.setText(result);
            editText.setSelection(result.length());
            editText.addTextChangedListener(this);
        }
    }

    private static String digitsOf(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
