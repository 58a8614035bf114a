/*
 * Supplies a year wheel for the base picker: initYearRange sets an inclusive range from the
 * current year in dateHelper's time zone to MAX_YEAR years later, and buildYearItems formats each
 * year in it with a "yyyy" formatter. Selected items are passed to the listener given to
 * setOnYearSelectedListener. buildYearItems relies on initYearRange having run first; otherwise
 * the range is 0..0 and formatYearItem returns null.
 */
package com.priberix.mfandroid.widget.payment

import android.content.Context
import android.util.AttributeSet
import java.text.SimpleDateFormat
import java.util.Calendar

private const val MAX_YEAR = 11
private const val YEAR_PATTERN = "yyyy"

/**
 * The year wheel of [SingleDateAndTimePicker]: this year and the MAX_YEAR years after it.
 */
class WheelYearPicker @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    WheelPicker<String>(context, attrs) {

    private var minYear = 0
    private var maxYear = 0
    private var simpleDateFormat: SimpleDateFormat? = null
    private var onYearSelectedListener: ((WheelYearPicker, Int, String?) -> Unit)? = null

    override fun initYearRange() {
        simpleDateFormat = SimpleDateFormat(YEAR_PATTERN, getCurrentLocale()).apply { timeZone = dateHelper.getTimeZone() }
        minYear = dateHelper.getYear(dateHelper.today())
        // The range is inclusive, so a current year Y gives Y through Y+11, twelve items.
        maxYear = minYear + MAX_YEAR
    }

    override fun buildYearItems(showOnlyFutureDates: Boolean): MutableList<String?> {
        val calendar = Calendar.getInstance(dateHelper.getTimeZone())
        return (minYear..maxYear).map { year ->
            calendar.set(Calendar.YEAR, year)
            formatYearItem(calendar.time)
        }.toMutableList()
    }

    override fun formatYearItem(value: Any): String? = simpleDateFormat?.format(value)

    override fun initDefault(): String? = dateHelper.getYear(dateHelper.today()).toString()

    override fun onItemSelected(position: Int, item: String) {
        onYearSelectedListener?.invoke(this, position, item)
    }

    fun setOnYearSelectedListener(listener: (WheelYearPicker, Int, String?) -> Unit) {
        onYearSelectedListener = listener
    }
}
