package com.beldevex.mastercard.android;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A field for a secret the wallet reads itself (PIN, code, CVC). */
public class MfsEditText extends AppCompatEditText {

    public MfsEditText(Context context) {
        super(context);
    }

    public MfsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The value without the spaces and dashes the field shows. */
    public String getRawText() {
        return getText() == null ? "" : getText().toString().replaceAll("[\\s-]", "");
    }
}
