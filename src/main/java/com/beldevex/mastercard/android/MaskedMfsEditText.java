package com.beldevex.mastercard.android;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * A card number or phone field. A card number field tells its callback the first digit, which names
 * the card scheme, and when sixteen or more digits fail the card check.
 */
public class MaskedMfsEditText extends MfsEditText {

    private CardTypeCallback cardTypeCallback;

    public MaskedMfsEditText(Context context) {
        this(context, null);
    }

    public MaskedMfsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String raw = getRawText();
                if (cardTypeCallback == null) {
                    return;
                }
                cardTypeCallback.onCardType(raw.isEmpty() ? ' ' : raw.charAt(0));
                if (raw.length() >= 16 && !passesCardCheck(raw)) {
                    cardTypeCallback.onCardNumberError(raw);
                }
            }
        });
    }

    private static boolean passesCardCheck(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = Character.getNumericValue(number.charAt(number.length() - 1 - i));
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    public void setCardTypeCallback(CardTypeCallback callback) {
        cardTypeCallback = callback;
    }
}
