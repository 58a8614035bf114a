/*
 * A text view based on the platform TextView that takes its typeface from a Montserrat asset
 * chosen by the fontPType attribute, with a cache so each asset loads once. Inflation applies the
 * attribute, and setCustomFont lets code switch the face afterwards.
 */
package com.priberix.mfandroid.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.nonbir.NApplication;

import java.util.Hashtable;

public class MontserratTextView extends TextView {

    public MontserratTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFontFromAttributeSet(context, attrs);
    }

    public MontserratTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFontFromAttributeSet(context, attrs);
    }

    public MontserratTextView(Context context) {
        super(context);
    }

    private String getFontFromId(int fontType) {
        // Code 2 picks Medium and code 3 picks Regular; anything else, including the attribute's
        // default of 0, picks Light.
        switch (fontType) {
            case 2:
                return "font/Montserrat_Medium.otf";
            case 3:
                return "font/Montserrat_Regular.otf";
            default:
                return "font/Montserrat_Light.otf";
        }
    }

    private void setFontFromAttributeSet(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MontserratTextView);
        setCustomFont(array.getInt(R.styleable.MontserratTextView_fontPType, 0));
        array.recycle();
    }

    /**
     * Public, so code can change the face after inflation using the same codes as the attribute.
     */
    public void setCustomFont(int fontType) {
        String font = getFontFromId(fontType);
        setTypeface(Typefaces.get(getContext(), font));
    }

    public static class Typefaces {
        private static final Hashtable<String, Typeface> cache = new Hashtable<>();

        /**
         * Loads each asset path at most once under a lock and reuses the result afterwards. A
         * failed load is logged and returns null without being cached, so the next call retries
         * it.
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
