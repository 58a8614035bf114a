/*
 * Paints one anti-aliased filled circle centred in its bounds. Its colour and alpha are read once
 * from a style resource in the constructor. setAlpha and setColorFilter change the same paint
 * afterwards.
 */
package com.priberix.mfandroid.view.tooltip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.priberix.mfandroid.R

/**
 * The round mark a tooltip overlay draws over its anchor: a filled circle in the colour and alpha
 * that the style resource gives (TooltipOverlay's android:color and android:alpha).
 */
class TooltipOverlayDrawable(context: Context, defStyleResId: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    init {
        val typedArray = context.theme.obtainStyledAttributes(defStyleResId, R.styleable.TooltipOverlay)
        paint.color = typedArray.getColor(R.styleable.TooltipOverlay_android_color, Color.WHITE)
        // The style gives alpha as a fraction, which is scaled to 0–255: 0.5 becomes 127, and an
        // unset value means opaque.
        paint.alpha = (typedArray.getFloat(R.styleable.TooltipOverlay_android_alpha, 1f) * 255).toInt()
        typedArray.recycle()
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // The radius is half the shorter side, so bounds of 100 by 60 draw a circle of radius 30
        // that fits inside them.
        canvas.drawCircle(
            bounds.exactCenterX(),
            bounds.exactCenterY(),
            minOf(bounds.width(), bounds.height()) / 2f,
            paint
        )
    }

    /**
     * Replaces the alpha taken from the style.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
