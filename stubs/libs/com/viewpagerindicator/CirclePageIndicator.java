package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/** Stand-in for ViewPagerIndicator's circle indicator: a ring a page, the current one filled. */
public class CirclePageIndicator extends PageIndicatorView {

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    /**
     * XML attributes such as the radius or fill colour are not read by this stub, unlike
     * ViewPagerIndicator.
     */
    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(density);
    }

    private float radius() {
        return 3 * density;
    }

    @Override
    protected float markWidth() {
        return 4 * radius();
    }

    @Override
    protected float markHeight() {
        return 2 * radius() + 2 * density;
    }

    @Override
    protected void drawMark(Canvas canvas, float left, float centerY, boolean selected) {
        paint.setStyle(selected ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(selected ? selectedColor : unselectedColor);
        canvas.drawCircle(left + markWidth() / 2, centerY, radius(), paint);
    }
}
