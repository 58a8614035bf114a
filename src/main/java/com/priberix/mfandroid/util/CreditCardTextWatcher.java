/*
 * Reformats a card number field on every edit. afterTextChanged keeps the digits only, picks the
 * scheme from the first two and cuts the number to that scheme's length. It then spaces the digits
 * into groups, writes the result back with the cursor at the end, and reports the bare digits and
 * the expected length to the listener.
 */
package com.priberix.mfandroid.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a card number in groups (4-4-4-4, or 4-6-5 for American Express), cuts it at the scheme's
 * length and hands the digits to the listener after each change.
 */
public class CreditCardTextWatcher implements TextWatcher {

    private static final int CARD_LENGTH = 16;
    private static final int AMEX_LENGTH = 15;

    private final EditText editText;
    private final CreditCardValidationListener listener;

    public CreditCardTextWatcher(EditText editText, CreditCardValidationListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (Character.isDigit(s.charAt(i))) {
                digits.append(s.charAt(i));
            }
        }
        // A number starting with 34 or 37 counts as American Express; any other prefix, or fewer
        // than two digits, gets the 16-digit layout.
        boolean isAmex = digits.length() >= 2 && (digits.indexOf("34") == 0 || digits.indexOf("37") == 0);
        int cardLength = isAmex ? AMEX_LENGTH : CARD_LENGTH;
        // Extra digits, typed or pasted, are dropped from the end, so 17 digits keep the first 16.
        if (digits.length() > cardLength) {
            digits.setLength(cardLength);
        }
        String formatted = group(digits, isAmex);
        // The field is rewritten only when it differs, so the cursor jumps to the end only when
        // the text changes.
        if (!formatted.equals(s.toString())) {
            // Removed while replacing the text, or the change would call this watcher again.
            editText.removeTextChangedListener(this);
            editText.setText(formatted);
            editText.setSelection(formatted.length());
            editText.addTextChangedListener(this);
        }
        // Runs after every edit, also when no rewrite was needed, and always receives the cut
        // digits.
        listener.validateCardNumber(digits.toString(), cardLength);
    }

    /**
     * Puts a space before the digit at each break index: 341234567890123 becomes 3412 345678
     * 90123, and a partial number gets only the breaks it reaches.
     */
    private static String group(CharSequence digits, boolean isAmex) {
        int[] breaks = isAmex ? new int[]{4, 10} : new int[]{4, 8, 12};
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < digits.length(); i++) {
            if (next < breaks.length && i == breaks[next]) {
                out.append(' ');
                next++;
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }
}
