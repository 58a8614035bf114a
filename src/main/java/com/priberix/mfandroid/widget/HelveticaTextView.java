/*
 * A text view that takes its typeface from a Roboto asset chosen by the fontType attribute,
 * loading each asset once through a cache. The constructors that take attributes apply the font
 * when the view is inflated, and the public setCustomFont overloads let callers change it later by
 * code or by asset path. The context-only constructor leaves the default typeface.
 */
package com.priberix.mfandroid.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.nonbir.NApplication;

import java.util.Hashtable;

public class HelveticaTextView extends androidx.appcompat.widget.AppCompatTextView {

    public HelveticaTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFontFromAttributeSet(context, attrs);
    }

    public HelveticaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFontFromAttributeSet(context, attrs);
    }

    public HelveticaTextView(Context context) {
        super(context);
    }

    //Type can be parametrized by this way
    private String getFontFromId(int fontType) {
        // Codes 0 to 3 pick Medium, Regular, Light and Bold; the attribute defaults to 0, so
        // Medium is the default, and any unknown code falls back to Light.
        switch (fontType) {
            case 0:
                return "font/RobotoMedium.ttf";
            case 1:
                return "font/RobotoRegular.ttf";
            case 2:
                return "font/RobotoLight.ttf";
            case 3:
                return "font/RobotoBold.ttf";
            default:
                return "font/RobotoLight.ttf";
        }
    }

    private void setFontFromAttributeSet(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HelveticaTextView);
        setCustomFont(array.getInt(R.styleable.HelveticaTextView_fontType, 0));
        array.recycle();
    }

    /**
     * Takes any asset path, bypassing the code mapping; a path that fails to load gives
     * setTypeface a null typeface.
     */
    public void setCustomFont(String path) {
        setTypeface(Typefaces.get(getContext(), path));
    }

    public void setCustomFont(int fontType) {
        String font = getFontFromId(fontType);
        setTypeface(Typefaces.get(getContext(), font));
    }

    public static class Typefaces {
        private static final Hashtable<String, Typeface> cache = new Hashtable<>();

        /**
         * Loads each asset path at most once under a lock and reuses the result afterwards. A
         * failed load is logged, returns null and is not cached, so the next call retries it.
         */
        public static Typeface get(Context c, String assetPath) {
            synchronized (cache) {
                if (!cache.containsKey(assetPath)) {
                    try {
                        Typeface t = Typeface.createFromAsset(c.getAssets(),
                                assetPath);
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
