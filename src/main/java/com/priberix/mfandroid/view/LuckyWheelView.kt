/*
 * Turns a swipe across the wheel into one spin. A down event records where the finger landed, and
 * an up event that moved farther than the touch slop on either axis starts the spin, unless the
 * wheel is already used. The spin marks the wheel used, tells the listener it is running, and
 * hands the target slice and turn count to the inflated pie view. The pie view's completion
 * callback then reports the target slice to the listener. Colours from the layout attributes go to
 * the pie view once, at construction.
 */
package com.priberix.mfandroid.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.LuckyWheelLayoutBinding
import com.priberix.mfandroid.mdomains.dto.membership.WheelOfFortuneItem
import kotlin.math.abs

/**
 * The wheel of fortune. A swipe across it spins the wheel [round] times and stops it on the
 * target slice; a used wheel does not spin again until [used] is cleared.
 */
class LuckyWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface LuckyRoundItemSelectedListener {
        fun LuckyRoundItemSelected(index: Int)
        fun LuckyWheelRunning()
    }

    private val binding = LuckyWheelLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var listener: LuckyRoundItemSelectedListener? = null
    /**
     * Stays 1 until setTargetIndex is called; spin passes it on as it stands, with no range check
     * here.
     */
    private var targetIndex = 1
    private var downX = 0f
    private var downY = 0f

    /** Full turns before the wheel stops. */
    var round = 5

    /**
     * Set to true as the spin starts, before the animation ends, so a second swipe during the spin
     * is ignored too; nothing in this class sets it back.
     */
    var used = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LuckyWheelView).apply {
            try {
                // A missing attribute keeps the pie view's own colour as the default.
                binding.pieView.defaultBackgroundColor =
                    getColor(R.styleable.LuckyWheelView_lkwBackgroundColor, binding.pieView.defaultBackgroundColor)
                binding.pieView.defaultTextColor =
                    getColor(R.styleable.LuckyWheelView_lkwTextColor, binding.pieView.defaultTextColor)
            } finally {
                recycle()
            }
        }
    }

    fun setData(items: List<WheelOfFortuneItem>, context: Context) {
        binding.pieView.setData(items)
    }

    /** The slice to stop on, counted from 1. */
    fun setTargetIndex(index: Int) {
        targetIndex = index
    }

    fun setLuckyRoundItemSelectedListener(listener: LuckyRoundItemSelectedListener?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // Either axis counts: with a slop of 8 px, a move of 10 px down and 0 across
                // spins, while a 3 px tap does not. Distance is measured from the last ACTION_DOWN
                // only.
                if (!used && (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop)) spin()
            }
        }
        // Returning true for every event, the down included, keeps the later up event coming to
        // this view.
        return true
    }

    private fun spin() {
        used = true
        listener?.LuckyWheelRunning()
        // The listener is read when the callback runs, so a listener set during the spin gets the
        // result.
        binding.pieView.rotateTo(targetIndex, round) {
            listener?.LuckyRoundItemSelected(targetIndex)
        }
    }
}
