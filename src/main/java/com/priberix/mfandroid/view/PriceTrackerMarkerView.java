/*
 * Chart marker that rewrites its single text view from the highlighted entry, then lets
 * MPAndroidChart measure it and place it centred above the touched point. The entry's attached
 * data acts as an on-sale flag: true shows the Y value as a whole-number price followed by " TL",
 * and false shows a localized not-for-sale string.
 */
package com.priberix.mfandroid.view;

import android.annotation.SuppressLint;
import android.content.Context;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Price tracker chart marker view. Shows the price of the selected entry, or a
 * not-for-sale message when the entry is not on sale.
 */
@SuppressLint("ViewConstructor")
public class PriceTrackerMarkerView extends MarkerView {

    private Context mContext;
    private HelveticaTextView tvContent;

    public PriceTrackerMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        mContext = context;
        tvContent = findViewById(R.id.tv_price_tracker_marker_value);

    }

    @SuppressLint("SetTextI18n")
    private void setContentValue(Entry e) {
        // Every entry shown by this marker must carry a Boolean as its data; a null value fails on
        // unboxing and any other type fails the cast.
        boolean isSale = (boolean) e.getData();

        if (isSale) {
            // The price is rounded to zero decimal places and thousands grouping is turned on
            // before the currency suffix is added.
            tvContent.setText(Utils.formatNumber(e.getY(), 0, true) + " TL");
        } else {
            tvContent.setText(mContext.getResources().getString(R.string.product_price_tracker_not_sale));
        }
    }

    @Override
    public MPPointF getOffset() {
        // Negative offsets move the marker left by half its width and up by its full height, so
        // its bottom centre sits on the point; a 200x80 marker is drawn at (-100, -80) from the
        // point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // The text is set before the base call because MarkerView measures and lays out the view
        // inside refreshContent, so the size used for the offset matches the new text.
        setContentValue(e);

        super.refreshContent(e, highlight);
    }

}
