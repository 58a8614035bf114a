package com.priberix.mfandroid.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

private const val MIN_SCALE = 1f
private const val MAX_SCALE = 4f

/**
 * An image that zooms with two fingers and pans while zoomed. A single tap and a zoom back to
 * the original size are reported to the listener.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface TouchImageListener {
        fun clicked()
        fun scaledToMin()
    }

    private var listener: TouchImageListener? = null
    private var currentScale = MIN_SCALE

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val next = (currentScale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            if (next != currentScale) {
                currentScale = next
                scaleX = next
                scaleY = next
                if (next == MIN_SCALE) {
                    translationX = 0f
                    translationY = 0f
                    listener?.scaledToMin()
                }
            }
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener?.clicked()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (currentScale == MIN_SCALE) return false
            // The image may move as far as its zoomed part reaches past the view's edges.
            val maxX = width * (currentScale - 1) / 2
            val maxY = height * (currentScale - 1) / 2
            translationX = (translationX - distanceX).coerceIn(-maxX, maxX)
            translationY = (translationY - distanceY).coerceIn(-maxY, maxY)
            return true
        }
    })

    fun setTouchImageListener(listener: TouchImageListener?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed the pager behind must not take the drag.
        parent?.requestDisallowInterceptTouchEvent(currentScale > MIN_SCALE)
        return true
    }
}
