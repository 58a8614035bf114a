/*
 * Moves its content child down as the user pulls from the top of content that can no longer scroll
 * up, while the logo view stays fixed over the whole inner area. Touch interception starts a drag,
 * and onTouchEvent turns finger travel into currentOffsetTop. Every offset change goes through
 * setOffset, which requests a layout so that onLayout shifts the content. Releasing at or past
 * totalDragDistance turns refreshing on and calls the listener.
 */
package com.priberix.mfandroid.view.home_pull_to_refresh

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView

private const val DRAG_DISTANCE_DP = 64f
/**
 * The content moves half as far as the finger does.
 */
private const val DRAG_RATE = 0.5f
/**
 * The pull is capped at one and a half times totalDragDistance.
 */
private const val MAX_DRAG_FACTOR = 1.5f
private const val RETURN_MS = 250L

/**
 * The home page's pull to refresh: its one child is the content. Pulling the content down past
 * [totalDragDistance] shows the logo (ScaledRefreshDrawable) and asks the listener to refresh;
 * the page sets [isRefreshing] back to false when it is done.
 */
class PullToRefresh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    interface OnRefreshListener {
        fun onRefresh()
    }

    val totalDragDistance: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DRAG_DISTANCE_DP, resources.displayMetrics).toInt()

    /** How far the content is pulled down now, in pixels. */
    var currentOffsetTop = 0
        private set

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val refreshDrawable = ScaledRefreshDrawable(this)
    private val refreshView = ImageView(context).apply { setImageDrawable(refreshDrawable) }
    private var listener: OnRefreshListener? = null
    private var downY = 0f
    private var dragging = false
    private var refreshing = false

    var isRefreshing: Boolean
        get() = refreshing
        set(value) {
            // Setting the same value again does nothing, so neither the drawable nor the animation
            // is restarted.
            if (refreshing == value) return
            refreshing = value
            if (value) refreshDrawable.start() else refreshDrawable.stop()
            // True holds the content at totalDragDistance while the refresh runs, and false slides
            // it back to 0.
            animateOffsetTo(if (value) totalDragDistance else 0)
        }

    init {
        // It is added in init, before any children inflated from XML, so target() finds the
        // content as the first other child.
        addView(refreshView)
        setWillNotDraw(false)
    }

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        this.listener = listener
    }

    /**
     * This is null when the layout has no child of its own.
     */
    private fun target(): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== refreshView }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, MeasureSpec.EXACTLY)
        val height = MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, MeasureSpec.EXACTLY)
        target()?.measure(width, height)
        refreshView.measure(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = measuredWidth - paddingLeft - paddingRight
        val height = measuredHeight - paddingTop - paddingBottom
        // Only the content is shifted by currentOffsetTop, and the logo view keeps the unshifted
        // area.
        target()?.layout(paddingLeft, paddingTop + currentOffsetTop, paddingLeft + width, paddingTop + height + currentOffsetTop)
        refreshView.layout(paddingLeft, paddingTop, paddingLeft + width, paddingTop + height)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // A null target makes the comparison true, so nothing is intercepted; the same happens
        // while the content can still scroll up.
        if (!isEnabled || refreshing || target()?.canScrollVertically(-1) != false) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            // Only a downward move beyond the touch slop counts, so moving up never starts a drag.
            MotionEvent.ACTION_MOVE -> if (ev.y - downY > touchSlop) dragging = true
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!dragging) return ev.actionMasked == MotionEvent.ACTION_DOWN && isEnabled && !refreshing
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Take a totalDragDistance of 128 px. A finger travel of 300 px gives 150 and a
                // fraction of about 1.17, and on release 150 >= 128 starts a refresh. A travel of
                // 500 px would give 250, which is capped at 192.
                val pulled = ((ev.y - downY) * DRAG_RATE).coerceIn(0f, totalDragDistance * MAX_DRAG_FACTOR)
                refreshDrawable.setPercent(pulled / totalDragDistance)
                setOffset(pulled.toInt())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Below the threshold the content springs back and the listener is not called.
                if (currentOffsetTop >= totalDragDistance) {
                    isRefreshing = true
                    listener?.onRefresh()
                } else {
                    animateOffsetTo(0)
                }
            }
        }
        return true
    }

    private fun animateOffsetTo(offset: Int) {
        ValueAnimator.ofInt(currentOffsetTop, offset).apply {
            duration = RETURN_MS
            addUpdateListener { setOffset(it.animatedValue as Int) }
            start()
        }
    }

    private fun setOffset(offset: Int) {
        currentOffsetTop = offset
        requestLayout()
        refreshDrawable.offsetTopAndBottom()
    }
}
