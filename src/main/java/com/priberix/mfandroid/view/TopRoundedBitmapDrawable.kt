/*
 * Draws a bitmap stretched over the drawable's bounds and clipped to a shape whose two top corners
 * are rounded by the given radius. Each bounds change rebuilds the shader matrix and the clip
 * path. The draw method only fills that cached path, so nothing shows until bounds are set.
 */
package com.priberix.mfandroid.view

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class TopRoundedBitmapDrawable(
    private val bitmap: Bitmap,
    private val radius: Float
) : Drawable() {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }
    private val shaderMatrix: Matrix = Matrix()
    private val path: Path = Path()
    private val rect: RectF = RectF()

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        rect.set(bounds)
        shaderMatrix.reset()
        // Each axis is scaled separately, so the bitmap is stretched rather than cropped when
        // aspect ratios differ. For example, a 200x100 bitmap in 400x400 bounds gets scales of 2
        // and 4. The translate comes after the scale so the image starts at the bounds' top-left
        // corner.
        shaderMatrix.setScale(rect.width() / bitmap.width, rect.height() / bitmap.height)
        shaderMatrix.postTranslate(rect.left, rect.top)
        paint.shader.setLocalMatrix(shaderMatrix)
        path.reset()
        // Only the top-left and top-right corners are rounded
        path.addRoundRect(
            rect,
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f),
            Path.Direction.CW
        )
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
