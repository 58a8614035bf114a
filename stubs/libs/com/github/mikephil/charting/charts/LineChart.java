/*
 * Unlike the library's LineChart, this stub draws no legend, no description and no animation,
 * draws nothing for the right axis, and labels each axis only at its two ends rather than at
 * several steps.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart (served only from a repository this build cannot reach): draws each data set as a line through its points, in each point's colour, with the axes,
 * their grid and end labels, and the marker over the touched point.
 */
public class LineChart extends Chart<LineData> {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Highlight highlight;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    private float labelSpace() {
        return Utils.convertDpToPixel(12f);
    }

    private float left() {
        return getPaddingLeft() + (axisLeft.isEnabled() ? labelSpace() * 4 : 0);
    }

    /**
     * The right axis only reserves label room here; onDraw never draws its line, grid or labels,
     * which the library does.
     */
    private float right() {
        return getWidth() - getPaddingRight() - (axisRight.isEnabled() ? labelSpace() * 4 : 0);
    }

    private float top() {
        return getPaddingTop() + labelSpace();
    }

    private float bottom() {
        return getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? labelSpace() * 2 : 0);
    }

    private float pixelX(float x) {
        float span = data.getXMax() - data.getXMin();
        return span == 0 ? (left() + right()) / 2 : left() + (x - data.getXMin()) / span * (right() - left());
    }

    private float pixelY(float y) {
        float span = data.getYMax() - data.getYMin();
        return span == 0 ? (top() + bottom()) / 2 : bottom() - (y - data.getYMin()) / span * (bottom() - top());
    }

    private boolean hasPoints() {
        if (data == null) {
            return false;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            if (data.getDataSetByIndex(i).getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        highlight = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasPoints()) {
            return;
        }
        paint.setStrokeWidth(1f);
        paint.setTextSize(labelSpace() * 0.8f);
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(left(), bottom(), right(), bottom(), paint);
            paint.setColor(xAxis.getTextColor());
            canvas.drawText(xAxis.getFormattedLabel(data.getXMin()), left(), bottom() + labelSpace() * 1.5f, paint);
            String last = xAxis.getFormattedLabel(data.getXMax());
            canvas.drawText(last, right() - paint.measureText(last), bottom() + labelSpace() * 1.5f, paint);
        }
        if (axisLeft.isEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            canvas.drawLine(left(), top(), right(), top(), paint);
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(left(), top(), left(), bottom(), paint);
            paint.setColor(axisLeft.getTextColor());
            canvas.drawText(axisLeft.getFormattedLabel(data.getYMax()), getPaddingLeft(), top(), paint);
            canvas.drawText(axisLeft.getFormattedLabel(data.getYMin()), getPaddingLeft(), bottom(), paint);
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                paint.setColor(set.getColor(i));
                if (i > 0) {
                    Entry prev = set.getEntryForIndex(i - 1);
                    canvas.drawLine(pixelX(prev.getX()), pixelY(prev.getY()), pixelX(e.getX()), pixelY(e.getY()), paint);
                }
                if (set.isDrawCirclesEnabled() || set.getEntryCount() == 1) {
                    canvas.drawCircle(pixelX(e.getX()), pixelY(e.getY()), Utils.convertDpToPixel(3f), paint);
                }
            }
        }
        if (highlight != null && marker != null) {
            canvas.drawLine(pixelX(highlight.getX()), top(), pixelX(highlight.getX()), bottom(), paint);
            marker.draw(canvas, pixelX(highlight.getX()), pixelY(highlight.getY()));
        }
    }

    /** Highlights the point nearest the touch along x and shows the marker over it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The drag, scale and pinch-zoom settings are stored but ignored here: a touch only
        // highlights a point, whereas the library also pans and zooms.
        if (!touchEnabled || !hasPoints()) {
            return super.onTouchEvent(event);
        }
        Entry nearest = null;
        int nearestSet = 0;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (nearest == null || Math.abs(pixelX(e.getX()) - event.getX()) < Math.abs(pixelX(nearest.getX()) - event.getX())) {
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        highlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
        if (marker != null) {
            marker.refreshContent(nearest, highlight);
        }
        invalidate();
        return true;
    }

    /** The point highlighted by the last touch, or null. */
    public Highlight getHighlighted() {
        return highlight;
    }
}
