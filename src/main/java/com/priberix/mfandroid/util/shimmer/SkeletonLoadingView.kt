package com.priberix.mfandroid.util.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R

private const val PULSE_MS = 800L

/**
 * A gray placeholder block, rounded by the cornerRadius attribute, that pulses while it is shown
 * in place of content that is still loading.
 */
class SkeletonLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.N10)
    }
    private val bounds = RectF()
    private val cornerRadius: Float
    // Nullable: View's constructor may report visibility before this class is set up.
    private var pulse: ValueAnimator? = ValueAnimator.ofInt(255, 120).apply {
        duration = PULSE_MS
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            paint.alpha = it.animatedValue as Int
            invalidate()
        }
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SkeletonLoadingView).apply {
            try {
                cornerRadius = getDimension(R.styleable.SkeletonLoadingView_cornerRadius, 0f)
            } finally {
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updatePulse()
    }

    override fun onDetachedFromWindow() {
        pulse?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updatePulse()
    }

    /** The pulse runs only while the view can be seen. */
    private fun updatePulse() {
        val animator = pulse ?: return
        if (isAttachedToWindow && isShown) {
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
    }
}
