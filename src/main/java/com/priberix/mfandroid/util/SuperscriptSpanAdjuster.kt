package com.priberix.mfandroid.util

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Raises the text by [ratio] of its ascent, for the small raised parts of a price. */
class SuperscriptSpanAdjuster(private val ratio: Double) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.baselineShift += (paint.ascent() * ratio).toInt()
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.baselineShift += (paint.ascent() * ratio).toInt()
    }
}
