/*
 * Fills a rectangle that has rounded top corners with a vertical two-color gradient.
 * onBoundsChange rebuilds both the shader and the outline path. draw only fills that cached path,
 * so nothing appears until bounds are set.
 */
package com.priberix.mfandroid.view.tooltip

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class SvgLikeGradientDrawable(
    private val startColor: Int,
    private val endColor: Int,
    private val radiusPx: Float
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    public override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        // The gradient reaches endColor at 70% of the height, and CLAMP keeps that color below it.
        // For a drawable 100 px tall, everything from y = 70 down is solid endColor.
        paint.shader = LinearGradient(
            0f, 0f,
            0f, bounds.height().toFloat(),
            intArrayOf(startColor, endColor),
            floatArrayOf(0f, 0.7f),
            Shader.TileMode.CLAMP
        )

        // The path is reset first, or each bounds change would add another outline to it.
        path.reset()
        val rectF = RectF(bounds)

        // Only the top corners are rounded.
        path.addRoundRect(
            rectF, floatArrayOf(
                radiusPx, radiusPx,
                radiusPx, radiusPx,
                0f, 0f,
                0f, 0f
            ), Path.Direction.CW
        )
    }

    /**
     * The paint's alpha also scales the gradient colors.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
