/*
 * A button that takes its typeface from a Roboto asset chosen by the btnfontType attribute,
 * loading each asset once through a cache. The two constructors that take attributes read the
 * attribute and map its code to an asset path. The context-only constructor leaves the default
 * typeface.
 */
package com.priberix.mfandroid.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.nonbir.NApplication;

import java.util.Hashtable;

public class HelveticaButton extends AppCompatButton {

    private static final String pathR = "font/RobotoRegular.ttf";
    private static final String pathM = "font/RobotoMedium.ttf";
    private static final String pathL = "font/RobotoLight.ttf";
    private static final String pathB = "font/RobotoBold.ttf";

    public HelveticaButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFontFromAttributeSet(context, attrs);
    }

    public HelveticaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFontFromAttributeSet(context, attrs);
    }

    public HelveticaButton(Context context) {
        super(context);
    }

    //Type can be parametrized by this way
    private String getFontFromId(int fontType) {
        // Codes 1, 2 and 3 pick Regular, Light and Bold; any other code, including the attribute's
        // default of 0, picks Medium.
        switch (fontType) {
            case 1:
                return pathR;
            case 2:
                return pathL;
            case 3:
                return pathB;
            default:
                return pathM;
        }
    }

    private void setFont(int fontType) {
        String font = getFontFromId(fontType);
        setTypeface(Typefaces.get(getContext(), font));
    }

    private void setFontFromAttributeSet(Context context, AttributeSet attrs) {
        // The TypedArray is recycled right after its single read, which returns it to the
        // framework for reuse.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HelveticaButton);
        setFont(array.getInt(R.styleable.HelveticaButton_btnfontType, 0));
        array.recycle();
    }

    public static class Typefaces {
        private static final Hashtable<String, Typeface> cache = new Hashtable<>();

        /**
         * Loads each asset path at most once and reuses the result afterwards, and the lock keeps
         * two threads from creating the same typeface at the same time. A load failure is logged
         * and returns null, and nothing is cached, so the next call tries again.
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
