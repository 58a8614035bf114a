package com.priberix.mfandroid.widget.payment

import android.content.Context
import android.util.AttributeSet
import java.text.DateFormatSymbols

/**
 * The month wheel of [SingleDateAndTimePicker]: the twelve month names, January first.
 */
class WheelMonthPicker @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    WheelPicker<String>(context, attrs) {

    private var onMonthSelectedListener: ((WheelMonthPicker, Int, String?) -> Unit)? = null

    override fun getMonthNames(showOnlyFutureDates: Boolean): List<String?> =
        // The thirteenth entry of the symbols is empty outside lunisolar calendars.
        DateFormatSymbols.getInstance(getCurrentLocale()).months.filter { it.isNotBlank() }

    override fun initDefault(): String? = dateHelper.getMonthName(dateHelper.today())

    /** Reports the month from 0 (January) with its name. */
    override fun onItemSelected(position: Int, item: String) {
        onMonthSelectedListener?.invoke(this, position, item)
    }

    fun setOnMonthSelectedListener(listener: (WheelMonthPicker, Int, String?) -> Unit) {
        onMonthSelectedListener = listener
    }
}
