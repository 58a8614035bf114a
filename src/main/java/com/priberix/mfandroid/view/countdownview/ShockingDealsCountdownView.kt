/*
 * A frame layout that inflates a layout with hour, minute and second text fields and fills them
 * from a remaining time given in milliseconds. It keeps no timer of its own, so the caller must
 * push each new remaining time through updateRemainingTime.
 */
package com.priberix.mfandroid.view.countdownview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.priberix.mfandroid.databinding.ViewShockingDealsCountdownBinding
import java.util.concurrent.TimeUnit

class ShockingDealsCountdownView : FrameLayout {

    /**
     * Set by both constructors, which inflate the layout with attachToRoot true so it becomes a
     * child of this view.
     */
    private val binding: ViewShockingDealsCountdownBinding

    constructor(context: Context) : super(context) {
        binding = ViewShockingDealsCountdownBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = ViewShockingDealsCountdownBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private companion object {
        @Deprecated(
            message = "Use TimeUnit enum instead",
            replaceWith = ReplaceWith("TimeUnit.MILLISECONDS.convert(0, TimeUnit.MILLISECONDS)")
        )
        const val MILLIS_FINISH = 0L
        @Deprecated(
            message = "Use constant in string resources instead",
            replaceWith = ReplaceWith("R.string.zero_time")
        )
        const val TIME_ZERO = "00"
    }

    fun updateRemainingTime(leftTimInMillis: Long) {
        with(binding) {
            // Only an exact zero takes this branch and shows "00" in all three fields.
            if(leftTimInMillis == MILLIS_FINISH ){
                tvHours.text = TIME_ZERO
                tvMinutes.text = TIME_ZERO
                tvSeconds.text = TIME_ZERO
            } else {
                // Hours are not wrapped at 24. For example, 90,061,000 ms gives 25 hours, 1501 %
                // 60 = 1 minute and 90061 % 60 = 1 second, shown as "25", "01", "01".
                val hours = TimeUnit.MILLISECONDS.toHours(leftTimInMillis)
                val minutes =
                    TimeUnit.MILLISECONDS.toMinutes(leftTimInMillis) % 60
                val seconds =
                    TimeUnit.MILLISECONDS.toSeconds(leftTimInMillis) % 60
                // %02d pads to at least two digits but never cuts, so 100 hours shows as "100".
                tvHours.text = String.format("%02d", hours)
                tvMinutes.text = String.format("%02d", minutes)
                tvSeconds.text = String.format("%02d", seconds)
            }
        }
    }
}
