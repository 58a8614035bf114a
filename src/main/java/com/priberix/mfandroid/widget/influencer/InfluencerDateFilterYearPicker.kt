/*
 * Provides a non-cyclic-capable year wheel whose items run from a fixed first year up to the
 * current year in the helper's time zone, each formatted with the "yyyy" pattern in the current
 * locale. initYearRange sets the bounds and the formatter, and buildYearItems depends on both.
 * Each selection goes to the optional listener along with its position.
 */
package com.priberix.mfandroid.widget.influencer

import android.content.Context
import android.util.AttributeSet
import com.priberix.mfandroid.widget.payment.WheelPicker
import java.text.SimpleDateFormat
import java.util.Calendar

private const val YEAR_PATTERN = "yyyy"

private const val MIN_YEAR = 2024

class InfluencerDateFilterYearPicker @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    WheelPicker<String>(context, attrs) {
    var minYear = 0

    var maxYear = 0

    private var simpleDateFormat: SimpleDateFormat? = null

    private var onYearSelectedListener: ((InfluencerDateFilterYearPicker, Int, String?) -> Unit)? =
        null

    override fun buildYearItems(showOnlyFutureDates: Boolean): MutableList<String?> {
        val items = mutableListOf<String?>()
        // Start one year before the first one so each step lands on the next year
        val canlendar = Calendar.getInstance().apply {
            timeZone = dateHelper.getTimeZone()
            set(Calendar.YEAR, minYear - 1)
        }

        // For example, with minYear 2024 and maxYear 2026 the calendar starts at 2023 and produces
        // 2024, 2025 and 2026. If maxYear is below minYear, the list is empty.
        for (i in minYear..maxYear) {
            (canlendar as Calendar).add(Calendar.YEAR, 1)
            items.add(formatYearItem(canlendar.time))
        }

        return items
    }

    override fun formatYearItem(value: Any): String? {
        // The result is null for every item until initYearRange has created the formatter.
        return simpleDateFormat?.format(value)
    }

    override fun initYearRange() {
        simpleDateFormat =
            SimpleDateFormat(YEAR_PATTERN, getCurrentLocale())

        Calendar.getInstance().apply {
            timeZone = dateHelper.getTimeZone()
        }.also {
            minYear = MIN_YEAR
            // The upper bound is the current year in the helper's time zone, so the range grows by
            // one each new year.
            maxYear = it.get(Calendar.YEAR)
        }
    }

    override fun initDefault(): String? {
        return dateHelper.getYear(dateHelper.today()).toString()
    }

    override fun onItemSelected(position: Int, item: String) {
        // This does nothing when no listener has been set.
        onYearSelectedListener?.invoke(this, position, item)
    }

    fun setOnYearSelectedListener(listener: (InfluencerDateFilterYearPicker, Int, String?) -> Unit) {
        onYearSelectedListener = listener
    }
}
