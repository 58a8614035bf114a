package com.priberix.mfandroid.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The plus and minus buttons of {@link GiybiNumberPicker}; the picker handles their clicks.
 */
public class GiybiNumberPickerButton extends AppCompatImageButton {

    public GiybiNumberPickerButton(Context context) {
        super(context);
    }

    public GiybiNumberPickerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiybiNumberPickerButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
