/*
 * Sets the edit text's typeface from a font asset chosen by a styleable integer, read once while
 * the view is inflated. The two constructors that receive an attribute set read editTextFontType,
 * map it to an asset path and load it with Typeface.createFromAsset.
 */
package com.priberix.mfandroid.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.priberix.mfandroid.R;

/**
 * Edit text whose Roboto font is chosen by the editTextFontType attribute, as HelveticaTextView
 * chooses its own: 0 medium, 1 regular, 2 light, 3 bold.
 */
public class HelveticaEditText extends AppCompatEditText {

    /**
     * Built in code without attributes, the view keeps the theme's typeface and no font asset is
     * loaded.
     */
    public HelveticaEditText(Context context) {
        super(context);
    }

    public HelveticaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFontFromAttributeSet(context, attrs);
    }

    public HelveticaEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFontFromAttributeSet(context, attrs);
    }

    /**
     * Any value outside 1 to 3, including the default 0 used when the attribute is absent, gives
     * the medium font.
     */
    private static String getFontFromId(int fontType) {
        switch (fontType) {
            case 1:
                return "font/RobotoRegular.ttf";
            case 2:
                return "font/RobotoLight.ttf";
            case 3:
                return "font/RobotoBold.ttf";
            default:
                return "font/RobotoMedium.ttf";
        }
    }

    private void setFontFromAttributeSet(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HelveticaEditText);
        int fontType = array.getInt(R.styleable.HelveticaEditText_editTextFontType, 0);
        // The array is recycled as soon as its one value is read, before the asset load that may
        // throw.
        array.recycle();
        try {
            setTypeface(Typeface.createFromAsset(context.getAssets(), getFontFromId(fontType)));
        } catch (RuntimeException e) {
            // A missing font asset keeps the default typeface.
        }
    }
}
