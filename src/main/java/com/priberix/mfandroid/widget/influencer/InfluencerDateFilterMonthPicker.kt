/*
 * Wheel picker of Turkish month names that reports a selection as a two-digit month number
 * together with the name.
 */
package com.priberix.mfandroid.widget.influencer

import android.content.Context
import android.util.AttributeSet
import com.priberix.mfandroid.widget.payment.WheelPicker
import java.text.DateFormatSymbols
import java.util.Locale

class InfluencerDateFilterMonthPicker @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null
) : WheelPicker<String?>(context, attrs) {

    private var monthListener: ((InfluencerDateFilterMonthPicker, String, String?) -> Unit)? = null
    private var lastScrollPosition = 0

    /**
     * The flag is ignored. months holds 13 entries, the last empty for 12-month calendars, and the
     * blank filter leaves the 12 names.
     */
    override fun getMonthNames(showOnlyFutureDates: Boolean): List<String?> {
        val dateFormatSymbols = DateFormatSymbols.getInstance(Locale.forLanguageTag("TR"))
        val monthNames = dateFormatSymbols.months
        return monthNames.toList().filter { it.isNotBlank() }
    }

    override fun onReset() {

    }

    override fun initDefault(): String {
        return dateHelper.getMonthName(dateHelper.today())
    }

    override fun onItemCurrentScroll(position: Int, item: String?) {
        // Skips repeat callbacks while the wheel stays on one position. Since tracking starts at
        // 0, settling on the first month by scrolling sends nothing.
        if (lastScrollPosition != position) {
            onItemSelected(position, item)
            lastScrollPosition = position
        }
    }

    override fun onItemSelected(position: Int, item: String?) {
        // Position is zero-based: position 0 gives "01" and position 11 gives "12".
        monthListener?.invoke(this, String.format("%02d", position + 1), item)
    }

    fun setOnMonthSelectedListener(listener: (InfluencerDateFilterMonthPicker, String, String?) -> Unit) {
        monthListener = listener
    }
}
