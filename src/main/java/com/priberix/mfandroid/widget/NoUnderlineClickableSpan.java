/*
 * A clickable text span, left abstract for its click handler, that draws its text without an
 * underline and, optionally, in a fixed color.
 */
package com.priberix.mfandroid.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class NoUnderlineClickableSpan extends ClickableSpan{

    private final int color;

    public NoUnderlineClickableSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        // A color of -1 keeps the paint's existing color.
        if (color != -1)
            ds.setColor(color);
    }
}
