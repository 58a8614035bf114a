/*
 * Picasso transformation that redraws a bitmap into a new ARGB_8888 bitmap of the same size,
 * clipped to a rounded rectangle inset by the margin, with the area outside left transparent.
 */
package com.priberix.mfandroid.util.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * @param radius Positive radius of the rounded corners or 0 for no rounding.
 * @param margin Margin size in pixel.
 */
class RoundedTransformation(private val radius: Float = 0f, private val margin: Float = 0f) : Transformation {

    override fun key(): String {
        // Picasso caches results by this key, so it must change whenever radius or margin changes.
        return "rounded(radius=$radius, margin=$margin)"
    }

    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader =
            BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val output = Bitmap.createBitmap(
            source.width,
            source.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)

        // The shader paints source pixels at their original coordinates, so the rectangle crops
        // the image rather than scaling it.
        canvas.drawRoundRect(
            RectF(
                margin,
                margin,
                source.width - margin,
                source.height - margin
            ), radius, radius, paint
        )

        // Picasso requires the source to be recycled when a different bitmap is returned.
        if (source != output) {
            source.recycle()
        }

        return output
    }

}
