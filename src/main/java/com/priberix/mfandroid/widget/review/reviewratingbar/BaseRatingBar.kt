/*
 * A horizontal row of star ImageViews, created once in init, that shows and edits a rating. Every
 * change, whether from the rating setter, init or touch, goes through updateRating. It rounds the
 * value up to a step, clamps it, repaints every star and notifies the listener only if the value
 * actually changed. Touches map an x position to a rating through starAt: down records the rating,
 * moves update it while scrollable, and up either sets it or clears it.
 */
package com.priberix.mfandroid.widget.review.reviewratingbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import kotlin.math.ceil

/**
 * A row of stars showing a rating from 0 to numStars in steps of stepSize. Unless it is only an
 * indicator, a tap (and, when scrollable, a drag) sets the rating; the listener hears every
 * change and whether the user made it.
 */
open class BaseRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean)
    }

    private var numStars = 5
    private var minimumStars = 0f
    private var stepSize = 1f
    private var starWidth = 0
    private var starHeight = 0
    private var starPadding = 0
    private var isIndicator = false
    private var isScrollable = true
    private var isClearRatingEnabled = true
    private var emptyDrawable: Drawable? = null
    private var filledDrawable: Drawable? = null
    private var listener: OnRatingChangeListener? = null
    private val stars = mutableListOf<ImageView>()
    private var currentRating = 0f
    /**
     * The rating when the gesture began, compared on up to detect a tap on the current value.
     */
    private var ratingAtDown = 0f

    var rating: Float
        get() = currentRating
        set(value) = updateRating(value, false)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        var initial = 0f
        context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar).apply {
            try {
                numStars = getInt(R.styleable.BaseRatingBar_srb_numStars, numStars).coerceAtLeast(1)
                minimumStars = getFloat(R.styleable.BaseRatingBar_srb_minimumStars, minimumStars)
                // A zero or negative step becomes 1, since both updateRating and starAt divide by
                // it.
                stepSize = getFloat(R.styleable.BaseRatingBar_srb_stepSize, stepSize).takeIf { it > 0f } ?: 1f
                starWidth = getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starWidth, 0)
                starHeight = getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starHeight, 0)
                starPadding = getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starPadding, 0)
                isIndicator = getBoolean(R.styleable.BaseRatingBar_srb_isIndicator, false)
                isScrollable = getBoolean(R.styleable.BaseRatingBar_srb_scrollable, true)
                isClickable = getBoolean(R.styleable.BaseRatingBar_srb_clickable, true)
                isClearRatingEnabled = getBoolean(R.styleable.BaseRatingBar_srb_clearRatingEnabled, true)
                emptyDrawable = getDrawable(R.styleable.BaseRatingBar_srb_drawableEmpty)
                filledDrawable = getDrawable(R.styleable.BaseRatingBar_srb_drawableFilled)
                initial = getFloat(R.styleable.BaseRatingBar_srb_rating, 0f)
            } finally {
                recycle()
            }
        }
        if (emptyDrawable == null) emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_rate_star_passive)
        if (filledDrawable == null) filledDrawable = ContextCompat.getDrawable(context, R.drawable.ic_rate_star_active)
        for (i in 0 until numStars) {
            val star = ImageView(context).apply {
                setPadding(starPadding, starPadding, starPadding, starPadding)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            // A size of zero leaves that dimension wrapping its content.
            val params = LayoutParams(
                if (starWidth > 0) starWidth else LayoutParams.WRAP_CONTENT,
                if (starHeight > 0) starHeight else LayoutParams.WRAP_CONTENT
            )
            addView(star, params)
            stars.add(star)
        }
        // Run after the stars exist so they get their images; no listener is set yet, so nothing
        // is notified.
        updateRating(initial, false)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    private fun updateRating(value: Float, fromUser: Boolean) {
        // Rounded up to a whole step and kept between the minimum and the number of stars.
        val stepped = ceil(value / stepSize) * stepSize
        // The minimum is capped at the star count so coerceIn never gets a lower bound above its
        // upper bound, which would throw.
        val next = stepped.coerceIn(minimumStars.coerceAtMost(numStars.toFloat()), numStars.toFloat())
        val changed = next != currentRating
        currentRating = next
        for ((index, star) in stars.withIndex()) {
            // A star is filled while its index is below the rating, so 2.5 fills stars 0–2.
            star.setImageDrawable(if (index < next) filledDrawable else emptyDrawable)
        }
        if (changed) listener?.onRatingChange(this, next, fromUser)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the whole gesture to other handlers.
        if (isIndicator || !isClickable) return false
        val touched = starAt(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                ratingAtDown = rating
                // Consuming the down event is what brings the later move and up events here.
                return true
            }
            MotionEvent.ACTION_MOVE -> if (isScrollable) updateRating(touched, true)
            MotionEvent.ACTION_UP -> {
                // A tap on the current rating clears it, when allowed.
                if (isClearRatingEnabled && touched == ratingAtDown) updateRating(minimumStars, true)
                else updateRating(touched, true)
            }
        }
        return true
    }

    private fun starAt(x: Float): Float {
        for ((index, star) in stars.withIndex()) {
            if (x < star.right) {
                val part = ((x - star.left) / star.width.coerceAtLeast(1)).coerceIn(0f, 1f)
                // For example, a star at left 200 and 100px wide, touched at 250 with step 0.5,
                // gives part 0.5, so the result is 2 + 0.5 = 2.5. With step 1, any touch inside
                // star 2 gives 3.
                return index + ceil(part / stepSize) * stepSize
            }
        }
        // A touch right of every star gives the full count.
        return numStars.toFloat()
    }
}
