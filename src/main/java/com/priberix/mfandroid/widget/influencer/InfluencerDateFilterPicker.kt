/*
 * Shows a month-name wheel and a year wheel from one inflated layout and applies each style
 * setting to both. The init block reads the styled attributes once and passes them through the
 * same public setters a caller can use later. setDateHelper must run before setDefaultDate,
 * because setDefaultDate reads the helper back from the month wheel. The two listener setters pass
 * on each selection without the wheel argument.
 */
package com.priberix.mfandroid.widget.influencer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.InfluencerPerformanceMonthYearPickerBinding
import com.priberix.mfandroid.widget.payment.DateHelper
import java.util.Date

private const val VISIBLE_ITEM_COUNT_DEFAULT = 7
private const val IS_CYCLIC_DEFAULT = true
private const val IS_CURVED_DEFAULT = false
private const val ALIGN_CENTER = 0
private const val MUST_BE_ON_FUTURE_DEFAULT = false

/**
 * The month and year wheels of the influencer performance filter. The month listener gets the
 * month's two-digit number and its name, the year listener the year.
 */
class InfluencerDateFilterPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is initialised before the init block runs, because property initialisers run in
     * declaration order and the init block uses the binding. Inflating with attachToRoot set to
     * true makes both wheels children of this layout.
     */
    private val binding = InfluencerPerformanceMonthYearPickerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SingleDateAndTimePicker).apply {
            try {
                setCurved(getBoolean(R.styleable.SingleDateAndTimePicker_picker_curved, IS_CURVED_DEFAULT))
                binding.monthNamePicker.setCyclic(getBoolean(R.styleable.SingleDateAndTimePicker_picker_cyclic, IS_CYCLIC_DEFAULT))
                // The year wheel is never cyclic, whatever the attribute says, so the cyclic
                // attribute reaches only the month wheel.
                binding.yearPicker.setCyclic(false)
                setVisibleItemCount(getInt(R.styleable.SingleDateAndTimePicker_picker_visibleItemCount, VISIBLE_ITEM_COUNT_DEFAULT))
                setMustBeOnFuture(getBoolean(R.styleable.SingleDateAndTimePicker_picker_mustBeOnFuture, MUST_BE_ON_FUTURE_DEFAULT))
            } finally {
                // This runs in finally so the typed array is released even if one of the setters
                // throws.
                recycle()
            }
        }
    }

    /**
     * Both wheels get the same helper and then rebuild their items, so they list values for the
     * new helper.
     */
    fun setDateHelper(dateHelper: DateHelper) {
        binding.monthNamePicker.dateHelper = dateHelper
        binding.yearPicker.dateHelper = dateHelper
        binding.monthNamePicker.refreshItems()
        binding.yearPicker.refreshItems()
    }

    fun setCurved(curved: Boolean) {
        binding.monthNamePicker.setCurved(curved)
        binding.yearPicker.setCurved(curved)
    }

    fun setVisibleItemCount(count: Int) {
        binding.monthNamePicker.setVisibleItemCount(count)
        binding.yearPicker.setVisibleItemCount(count)
    }

    fun setMustBeOnFuture(mustBeOnFuture: Boolean) {
        binding.monthNamePicker.setMustBeOnFuture(mustBeOnFuture)
        binding.yearPicker.setMustBeOnFuture(mustBeOnFuture)
    }

    fun setOnMonthSelectedListener(listener: (String, String?) -> Unit) {
        binding.monthNamePicker.setOnMonthSelectedListener { _, number, name -> listener(number, name) }
    }

    fun setOnYearSelectedListener(listener: (String?) -> Unit) {
        binding.yearPicker.setOnYearSelectedListener { _, _, year -> listener(year) }
    }

    /**
     * Both values come from the month wheel's helper. The month wheel is moved by position, while
     * the year wheel is moved by matching its item text against the year's plain toString form.
     */
    fun setDefaultDate(date: Date) {
        val helper = binding.monthNamePicker.dateHelper
        binding.monthNamePicker.selectPosition(helper.getMonth(date))
        binding.yearPicker.selectItem(helper.getYear(date).toString())
    }
}
