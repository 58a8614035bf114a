package com.beldevex.mastercard.android;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** The expiry month and year choosers of the wallet's card forms. */
public class MfsSpinner extends AppCompatSpinner {

    public MfsSpinner(Context context) {
        super(context);
    }

    public MfsSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
