package com.priberix.mfandroid.util.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

import coil.size.Size
import coil.transform.Transformation
import com.squareup.picasso.Picasso

/**
 * Coil transformation that draws the bitmap into a new copy with all colour saturation removed.
 * The Picasso loaders use the same class as a Picasso transformation.
 */
class GrayscaleTransformation() : Transformation, com.squareup.picasso.Transformation {

    // The Picasso callers hand in their loader; removing the colour needs nothing from it.
    @Suppress("UNUSED_PARAMETER")
    constructor(picasso: Picasso) : this()

    /**
     * Every instance has the same cache key, so cached grayscale results are shared across
     * instances.
     */
    override val cacheKey: String = GrayscaleTransformation::class.java.name

    /**
     * All instances are interchangeable, which keeps equality and hashing consistent with the
     * cache key.
     */
    override fun equals(other: Any?) = other is GrayscaleTransformation
    override fun hashCode() = GrayscaleTransformation::class.java.hashCode()
    override fun toString() = "GrayscaleTransformation()"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
        paint.colorFilter = COLOR_FILTER

        val output = Bitmap.createBitmap(
            input.width,
            input.height,
            input.config ?: Bitmap.Config.ARGB_8888
        )
        Canvas(output).drawBitmap(input, 0f, 0f, paint)

        return output
    }

    override fun transform(source: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(source.width, source.height, source.config ?: Bitmap.Config.ARGB_8888)
        Canvas(output).drawBitmap(source, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG).apply { colorFilter = COLOR_FILTER })
        // Picasso expects the transformation to recycle the bitmap it replaces.
        source.recycle()
        return output
    }

    override fun key(): String = cacheKey

    private companion object {
        /**
         * Saturation 0 maps each pixel to its luminance, and a single shared filter is reused for
         * every call.
         */
        val COLOR_FILTER = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }
}
