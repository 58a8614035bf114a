/*
 * Runs a repeating Runnable on the main looper. Each round adds ImageViews at random points along
 * the top and animates each one down past the bottom, removing it when its animation ends. The
 * settings come from XML attributes, with the field values as defaults. startDropping resets the
 * clock, and stopDropping or detaching cancels the schedule.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.priberix.mfandroid.R
import kotlin.random.Random

/**
 * Rains the added pictures down over its children: every dropFrequency ms it drops `per` of
 * them from random places along the top, each falling for dropDuration ms, until `duration` ms
 * have passed or stopDropping is called.
 */
class EmojiRainLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val emojis = mutableListOf<Int>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The defaults are in milliseconds, except per, which is a count of pictures per round.
     */
    private var dropDuration = 2400
    private var dropFrequency = 500
    private var duration = 8000
    private var per = 6
    private var startedAt = 0L

    private val drop = object : Runnable {
        override fun run() {
            // With the defaults, rounds run about every 500 ms while at most 8000 ms have passed,
            // which gives about 17 rounds of 6 pictures. An empty list stops the rain at once.
            if (emojis.isEmpty() || System.currentTimeMillis() - startedAt > duration) return
            repeat(per) { dropOne() }
            handler.postDelayed(this, dropFrequency.toLong())
        }
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.EmojiRainLayout).apply {
            try {
                dropDuration = getInt(R.styleable.EmojiRainLayout_dropDuration, dropDuration)
                dropFrequency = getInt(R.styleable.EmojiRainLayout_dropFrequency, dropFrequency)
                duration = getInt(R.styleable.EmojiRainLayout_duration, duration)
                per = getInt(R.styleable.EmojiRainLayout_per, per)
            } finally {
                recycle()
            }
        }
    }

    fun addEmoji(@DrawableRes emoji: Int) {
        emojis.add(emoji)
    }

    fun startDropping() {
        // Cancels any pending round first, so a restart does not run two schedules.
        stopDropping()
        startedAt = System.currentTimeMillis()
        handler.post(drop)
    }

    fun stopDropping() {
        handler.removeCallbacks(drop)
    }

    override fun onDetachedFromWindow() {
        stopDropping()
        super.onDetachedFromWindow()
    }

    private fun dropOne() {
        val emoji = ImageView(context).apply { setImageResource(emojis[Random.nextInt(emojis.size)]) }
        addView(emoji, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // nextInt needs a positive bound, so a width of 0 before layout places the picture at 0.
        emoji.translationX = Random.nextInt(width.coerceAtLeast(1)).toFloat()
        // Each picture starts a quarter of the layout height above the top and falls until its top
        // reaches the bottom edge.
        emoji.translationY = -height / 4f
        emoji.animate()
            .translationY(height.toFloat())
            .rotation(Random.nextInt(-90, 90).toFloat())
            .setDuration(dropDuration.toLong())
            .withEndAction { removeDropped(emoji) }
            .start()
    }

    private fun removeDropped(view: View) {
        // The view is removed only while it is still a child of this layout.
        if (view.parent === this) removeView(view)
    }
}
