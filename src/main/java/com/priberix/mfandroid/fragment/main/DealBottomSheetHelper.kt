/*
 * Sets a deal bottom sheet's background, either to a remote image with rounded top corners or to a
 * gradient built from optional hex colors. The container stays invisible until a background is in
 * place. It then becomes visible and onReady runs. That happens right away when there is no image,
 * or later when Glide finishes. A failed load falls back to the same gradient, so onReady runs
 * once the load succeeds or fails.
 */
package com.priberix.mfandroid.fragment.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.priberix.mfandroid.R
import com.priberix.mfandroid.util.normalizeHexColor
import com.priberix.mfandroid.view.TopRoundedBitmapDrawable
import com.priberix.mfandroid.view.tooltip.SvgLikeGradientDrawable

object DealBottomSheetHelper {

    fun applyBackground(
        container: ConstraintLayout,
        backgroundImage: String?,
        backgroundColorStart: String?,
        backgroundColorEnd: String?,
        onReady: () -> Unit
    ) {
        // Hidden first so the sheet never appears without its background while the image is
        // loading.
        container.visibility = View.INVISIBLE

        // The same corner radius serves both the gradient and the bitmap drawable, so either
        // background has matching corners.
        val radiusPx = container.context.resources
            .getDimension(R.dimen.unit8)

        // If normalizeHexColor returns null, the color resource is used instead.
        val start = normalizeHexColor(backgroundColorStart)
            ?.toColorInt()
            ?: ContextCompat.getColor(
                container.context,
                R.color.deal_of_day_gradient_start
            )
        val end = normalizeHexColor(backgroundColorEnd)
            ?.toColorInt()
            ?: ContextCompat.getColor(
                container.context,
                R.color.deal_of_day_gradient_end
            )

        val gradientDrawable =
            createSvgLikeGradientDrawable(start, end, radiusPx)

        // A null, empty or whitespace-only URL skips Glide, so the container shows and onReady
        // runs before this method returns.
        if (backgroundImage.isNullOrBlank()) {
            applyFinal(container, onReady, gradientDrawable)
            return
        }

        Glide.with(container.context)
            .asBitmap()
            .load(backgroundImage)
            .dontAnimate()
            .into(object :
                CustomTarget<Bitmap>() {

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val drawable =
                        TopRoundedBitmapDrawable(resource, radiusPx)
                    applyFinal(container, onReady, drawable)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    applyFinal(container, onReady, gradientDrawable)
                }

                // Left empty, so a cleared request does not change the background already applied.
                override fun onLoadCleared(
                    placeholder: Drawable?
                ) {
                }
            })
    }

    /**
     * All three paths end here. The background is set before the view is shown, and onReady runs
     * only after the view is visible.
     */
    private fun applyFinal(
        container: ConstraintLayout,
        onReady: () -> Unit,
        drawable: Drawable
    ) {
        container.background = drawable
        container.visibility = View.VISIBLE
        onReady()
    }

    private fun createSvgLikeGradientDrawable(
        startColor: Int,
        endColor: Int,
        radius: Float
    ): Drawable {
        return SvgLikeGradientDrawable(startColor, endColor, radius)
    }
}
