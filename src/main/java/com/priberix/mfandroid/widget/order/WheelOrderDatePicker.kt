/*
 * Builds a wheel of order-date filters: three fixed labels from string resources, then every year
 * from the current one down to 2013. Scroll reports go through onItemCurrentScroll, which passes
 * on only changes of position to onItemSelected. That method hands the position and label to the
 * single listener set through setOnOrderDateSelectedListener.
 */
package com.priberix.mfandroid.widget.order

import android.content.Context
import android.util.AttributeSet
import com.priberix.mfandroid.R
import com.priberix.mfandroid.widget.payment.WheelPicker
import java.util.Calendar
import kotlin.jvm.JvmOverloads

class WheelOrderDatePicker @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) :
    WheelPicker<String>(context, attrs) {

    /**
     * Last position passed on from scrolling; since it starts at 0, a first scroll report at
     * position 0 is not passed on.
     */
    private var lastScrollPosition = 0
    override fun createItems(showOnlyFutureDates: Boolean): List<String> {
        val orderDateList = mutableListOf<String>()
        orderDateList.add(context.resources.getString(R.string.orderFilterAllDates))
        orderDateList.add(context.resources.getString(R.string.orderFilterLastMonth))
        orderDateList.add(context.resources.getString(R.string.orderFilterLastSixMonths))
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Years run downward and include 2013, so position 3 holds the current year and the list
        // has 3 + (current year − 2013 + 1) entries.
        for (i in currentYear downTo 2013) {
            orderDateList.add(i.toString())
        }
        return orderDateList
    }

    override fun onPickerReady() {

    }

    override fun initDefault(): String {
        return context.resources.getString(R.string.orderFilterAllDates)
    }

    override fun onItemCurrentScroll(position: Int, item: String) {
        if (lastScrollPosition != position) {
            onItemSelected(position, item)
            lastScrollPosition = position
        }
    }

    override fun onItemSelected(position: Int, item: String) {
        // Does nothing until a listener has been set.
        orderDateListener?.invoke(position, item)
    }

    private var orderDateListener: ((position: Int, selectedDate: String) -> Unit)? = null

    fun setOnOrderDateSelectedListener(listener: (position: Int, selectedDate: String) -> Unit) {
        orderDateListener = listener
    }
}
