package com.priberix.mfandroid.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/** Draws its text in [typeface], a loaded font, where TypefaceSpan takes only a family name. */
class CustomTypefaceSpan(family: String, private val typeface: Typeface?) : TypefaceSpan(family) {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        val font = typeface ?: return
        val oldStyle = paint.typeface?.style ?: 0
        // Keeps a bold or italic that the font itself lacks, as TypefaceSpan does.
        val fake = oldStyle and font.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = font
    }
}
