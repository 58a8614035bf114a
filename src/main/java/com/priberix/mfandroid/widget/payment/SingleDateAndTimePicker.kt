/*
 * Pairs a month wheel and a year wheel from an inflated layout and keeps them configured alike,
 * since each setter passes the same value to both. Styled XML attributes give the starting values
 * for curve, cycling and visible count, and the future-only flag is read into mustBeOnFuture. A
 * DateHelper must be installed with setDateHelper before setDefaultDate is called, because that
 * method reads the helper back from the month wheel. The selection listeners turn the wheels'
 * callbacks into plain strings.
 */
package com.priberix.mfandroid.widget.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.SingleDayAndTimePickerBinding
import java.util.Date

private const val VISIBLE_ITEM_COUNT_DEFAULT = 7

private const val IS_CYCLIC_DEFAULT = true

private const val IS_CURVED_DEFAULT = false

private const val MUST_BE_ON_FUTURE_DEFAULT = false

private const val ALIGN_CENTER = 0

/**
 * A month wheel beside a year wheel. The month listener gets the month's number from 1, the year
 * listener the year, each time a wheel settles.
 */
class SingleDateAndTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block, so the layout is inflated and attached before the styled
     * attributes are applied to the wheels.
     */
    private val binding = SingleDayAndTimePickerBinding.inflate(LayoutInflater.from(context), this, true)
    private var mustBeOnFuture = MUST_BE_ON_FUTURE_DEFAULT

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SingleDateAndTimePicker).apply {
            try {
                setCurved(getBoolean(R.styleable.SingleDateAndTimePicker_picker_curved, IS_CURVED_DEFAULT))
                setCyclic(getBoolean(R.styleable.SingleDateAndTimePicker_picker_cyclic, IS_CYCLIC_DEFAULT))
                setVisibleItemCount(getInt(R.styleable.SingleDateAndTimePicker_picker_visibleItemCount, VISIBLE_ITEM_COUNT_DEFAULT))
                mustBeOnFuture = getBoolean(R.styleable.SingleDateAndTimePicker_picker_mustBeOnFuture, MUST_BE_ON_FUTURE_DEFAULT)
            } finally {
                // Runs even if a setter throws, so the TypedArray is released on every path.
                recycle()
            }
        }
    }

    fun setDateHelper(dateHelper: DateHelper) {
        binding.monthPicker.dateHelper = dateHelper
        binding.yearPicker.dateHelper = dateHelper
        binding.monthPicker.refreshItems()
        binding.yearPicker.refreshItems()
    }

    fun setCurved(curved: Boolean) {
        binding.monthPicker.setCurved(curved)
        binding.yearPicker.setCurved(curved)
    }

    fun setCyclic(cyclic: Boolean) {
        binding.monthPicker.setCyclic(cyclic)
        binding.yearPicker.setCyclic(cyclic)
    }

    fun setVisibleItemCount(count: Int) {
        binding.monthPicker.setVisibleItemCount(count)
        binding.yearPicker.setVisibleItemCount(count)
    }

    fun setMustBeOnFuture(mustBeOnFuture: Boolean) {
        this.mustBeOnFuture = mustBeOnFuture
        binding.monthPicker.setMustBeOnFuture(mustBeOnFuture)
        binding.yearPicker.setMustBeOnFuture(mustBeOnFuture)
    }

    fun setOnMonthSelectedListener(listener: (String) -> Unit) {
        // Month positions count from 0, so position 0 reports "1" and position 11 reports "12".
        binding.monthPicker.setOnMonthSelectedListener { _, position, _ -> listener((position + 1).toString()) }
    }

    fun setOnYearSelectedListener(listener: (String?) -> Unit) {
        // The year string is passed on unchanged, including null.
        binding.yearPicker.setOnYearSelectedListener { _, _, year -> listener(year) }
    }

    fun setDefaultDate(date: Date) {
        val helper = binding.monthPicker.dateHelper
        // The month is chosen by its position on the wheel, using the same zero-based number the
        // listener turns into text.
        binding.monthPicker.selectPosition(helper.getMonth(date))
        // The year is chosen by matching its text rather than by position.
        binding.yearPicker.selectItem(helper.getYear(date).toString())
    }
}
