package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** Stand-in for ViewPagerIndicator's line indicator: a short line a page, the current one in the selected colour. */
public class LinePageIndicator extends PageIndicatorView {

    public LinePageIndicator(Context context) {
        this(context, null);
    }

    /**
     * Line width, gap and colours set in XML are ignored here, unlike ViewPagerIndicator.
     */
    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * density);
    }

    @Override
    protected float markWidth() {
        return 16 * density;
    }

    @Override
    protected float markHeight() {
        return 4 * density;
    }

    @Override
    protected void drawMark(Canvas canvas, float left, float centerY, boolean selected) {
        paint.setColor(selected ? selectedColor : unselectedColor);
        canvas.drawLine(left + 2 * density, centerY, left + markWidth() - 2 * density, centerY, paint);
    }
}
