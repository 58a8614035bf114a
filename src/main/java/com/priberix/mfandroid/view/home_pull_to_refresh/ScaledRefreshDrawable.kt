/*
 * Draws a logo for a pull-to-refresh layout, centred horizontally, scaled by a stored percent and
 * faded in as the layout's top offset grows. The constructor posts a width read to the layout.
 * Until a positive width arrives, draw returns at once; after that the logo bitmap is decoded and
 * painted. setPercent and setCorrectPosition only store state, and offsetTopAndBottom invalidates
 * so the next draw picks it up. stop resets the percent to 0, which scales the logo down to
 * nothing.
 */
package com.priberix.mfandroid.view.home_pull_to_refresh

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

import androidx.compose.runtime.internal.StabilityInferred

import com.priberix.mfandroid.R

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Pull to refresh indicator that draws the logo, scaled by the drag percent and faded in by the drag offset.
 */
@Suppress("unused")
@SuppressLint("NewApi")
@StabilityInferred(parameters = 0)
class ScaledRefreshDrawable(val layout: PullToRefresh) : Drawable(), Animatable, Drawable.Callback {

    private var mParent: PullToRefresh? = null
    private val mContext: Context?
    private var mLogo: Bitmap? = null

    private var mMatrix: Matrix? = null
    private var mPercent: Float = 0.toFloat()
    /**
     * Stays 0 until a positive layout width arrives; draw treats 0 as not yet measured and skips
     * painting.
     */
    private var mScreenWidth: Float = 0.toFloat()
    private var isRefreshing: Boolean = false
    /**
     * When true, drawCanvas returns before drawing anything, so the logo is hidden.
     */
    private var isCorrectPosition = false

    init {
        mParent = layout
        mMatrix = Matrix()
        mContext = layout.context
        // Posted so the width is read after the layout has been measured; read directly in the
        // constructor it could still be 0.
        layout.post { initiateDimens(layout.width) }
    }

    @SuppressLint("ResourceType")
    private fun createBitmaps() {
        val options = BitmapFactory.Options()
        // RGB_565 keeps no alpha channel, so the bitmap itself is opaque and the fade comes only
        // from the Paint alpha in drawCanvas.
        options.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565
        mLogo = BitmapFactory.decodeResource(mContext?.resources, R.drawable.n11_logo, options)
    }

    private fun drawCanvas(canvas: Canvas) {
        val matrix = mMatrix!!
        matrix.reset()
        val percent: Float
        // The sign is dropped and the scale is capped, so -0.5 and 0.5 both give 0.5, and 3.0
        // gives 2.0.
        percent = min(MAX_PERCENT, abs(mPercent))
        // Left offset that centres the unscaled logo: a width of 1080 and a logo of 200 give 540 -
        // 100 = 440.
        val deltaLeftCenter = mScreenWidth / 2 - mLogo!!.width / 2
        if (isCorrectPosition) {
            return
        }

        // Scaling about the bitmap's own centre before translating keeps the logo centred at any
        // percent; a percent of 0 shrinks it to nothing.
        matrix.postScale(
            percent,
            percent,
            (mLogo!!.width / 2).toFloat(),
            (mLogo!!.height / 2).toFloat()
        )
        // Centres the logo vertically within the default drag distance.
        matrix.postTranslate(
            deltaLeftCenter.toFloat(),
            ((mParent!!.totalDragDistance - mLogo!!.height) / 2).toFloat()
        )

        val paint = Paint()
        if (mParent!!.currentOffsetTop == 0) {
            paint.alpha = 0
        } else {
            // Alpha grows linearly with the offset up to the drag distance, then stays at 255; for
            // example, a distance of 200 and an offset of 100 give about 127.
            paint.alpha = (255 * Math.min(mParent!!.totalDragDistance, mParent!!.currentOffsetTop) / mParent!!.totalDragDistance).toInt()
        }

        canvas.drawBitmap(mLogo!!, matrix, paint)

    }

    private fun initiateDimens(viewWidth: Int) {
        // Ignores unmeasured widths and repeats of the current width, so the bitmap is decoded
        // only when the width changes.
        if (viewWidth <= 0 || viewWidth.toFloat() == mScreenWidth) {
            return
        }
        mScreenWidth = viewWidth.toFloat()
        createBitmaps()
    }

    private fun resetOriginals() {
        setPercentView(0.0f)
    }

    private fun setPercentView(percent: Float) {
        mPercent = percent
    }

    override fun draw(canvas: Canvas) {
        if (mScreenWidth <= 0) {
            return
        }

        // The clip height follows the drag offset when it exceeds the default drag distance.
        val count = canvas.save()
        canvas.translate(0f, 0f)
        canvas.clipRect(
            0f, 0f, mScreenWidth,
            max(mParent!!.currentOffsetTop, mParent!!.totalDragDistance).toFloat()
        )

        drawCanvas(canvas)

        // Restores the clip saved above, so later drawing on the canvas is not limited to the
        // indicator area.
        canvas.restoreToCount(count)
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun invalidateDrawable(who: Drawable) {
        // Forwards to this drawable's own callback with itself as the source drawable, not the one
        // passed in.
        if (callback != null) {
            callback?.invalidateDrawable(this)
        }
    }

    override fun isRunning(): Boolean {
        return isRefreshing
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        if (callback != null) {
            callback?.scheduleDrawable(this, what, `when`)
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(cf: ColorFilter?) {
    }

    fun setCorrectPosition(correct: Boolean) {
        isCorrectPosition = correct
    }

    /**
     * Sets the logo scale; while drawing, its absolute value is capped at 2.0.
     */
    fun setPercent(percent: Float) {
        setPercentView(percent)
    }

    override fun start() {
        isRefreshing = true
    }

    override fun stop() {
        // Resetting the percent to 0 makes the next draw scale the logo down to nothing.
        mParent!!.clearAnimation()
        isRefreshing = false
        resetOriginals()
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        if (callback != null) {
            callback?.unscheduleDrawable(this, what)
        }
    }

    fun offsetTopAndBottom() {
        // Only requests a redraw; draw reads the new offset from the layout.
        invalidateSelf()
    }

    companion object {
        private const val MAX_PERCENT = 2.0f
    }
}
