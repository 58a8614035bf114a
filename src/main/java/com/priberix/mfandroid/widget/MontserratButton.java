/*
 * A button based on the platform Button that takes its typeface from a Montserrat asset chosen by
 * the btnfontMType attribute, loading each asset once through a cache. Only the constructors that
 * take attributes apply a font, and only two faces can be chosen.
 */
package com.priberix.mfandroid.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.nonbir.NApplication;

import java.util.Hashtable;

public class MontserratButton extends Button {

    private static final String pathR = "font/Montserrat_Light.otf";
    private static final String pathB = "font/Montserrat_Regular.otf";

    public MontserratButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFontFromAttributeSet(context, attrs);
    }

    public MontserratButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFontFromAttributeSet(context, attrs);
    }

    public MontserratButton(Context context) {
        super(context);
    }

    //Type can be parametrized by this way
    private String getFontFromId(int fontType) {
        // Only code 3 picks the Regular face; every other code, including the attribute's default
        // of 0, picks Light.
        switch (fontType) {
            case 3:
                return pathB;
            default:
                return pathR;
        }
    }

    private void setFont(int fontType) {
        String font = getFontFromId(fontType);
        setTypeface(Typefaces.get(getContext(), font));
    }

    private void setFontFromAttributeSet(Context context, AttributeSet attrs) {
        // Reads the attribute once and then recycles the TypedArray.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MontserratButton);
        setFont(array.getInt(R.styleable.MontserratButton_btnfontMType, 0));
        array.recycle();
    }

    public static class Typefaces {
        private static final Hashtable<String, Typeface> cache = new Hashtable<>();

        /**
         * Loads each asset path at most once under a lock and reuses the result afterwards. A
         * failed load is logged and returns null without being cached, so a later call retries it.
         */
        public static Typeface get(Context c, String assetPath) {
            synchronized (cache) {
                if (!cache.containsKey(assetPath)) {
                    try {
                        Typeface t = Typeface.createFromAsset(c.getAssets(), assetPath);
                        cache.put(assetPath, t);
                    } catch (Exception e) {
                        NApplication.exceptionLog(e);
                        return null;
                    }
                }
                return cache.get(assetPath);
            }
        }
    }
}
