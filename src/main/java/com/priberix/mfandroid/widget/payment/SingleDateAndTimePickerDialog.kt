/*
 * Shows the month-and-year picker in a bottom sheet and returns the choice as two strings.
 * newInstance stores the default date and the result callback. bindScreen seeds month and year
 * from that date, configures the picker and updates both fields as the wheels settle. OK passes
 * the latest pair to the callback and closes the sheet, while Cancel closes it without calling the
 * callback.
 */
package com.priberix.mfandroid.widget.payment

import com.priberix.mfandroid.databinding.PickerBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import java.util.Date

private const val MONTH_INDEX = 1

private const val VISIBLE_ITEM_COUNT = 7

class SingleDateAndTimePickerDialog :
    BaseBottomSheetFragment<PickerBottomSheetBinding>(PickerBottomSheetBinding::inflate) {

    private val dateHelper = DateHelper()

    private var listener: ((String?, String?) -> Unit)? = null
    private var defaultDate: Date? = null
    private var month: String? = null
    private var year: String? = null

    companion object {
        fun newInstance(
            defaultDate: Date,
            monthListener: ((String?, String?) -> Unit)?
        ) = SingleDateAndTimePickerDialog().setDefaultDate(defaultDate).also {
            it.listener = monthListener
        }
    }

    override fun bindScreen() {
        // Adding MONTH_INDEX turns the helper's zero-based month into the same 1-based text the
        // month listener reports, so OK returns a full pair even if no wheel moves.
        month = (dateHelper.getMonth(defaultDate).plus(MONTH_INDEX)).toString()
        year = dateHelper.getYear(defaultDate).toString()
        binding.picker.apply {
            setDateHelper(dateHelper)
            setCurved(true)
            setMustBeOnFuture(true)
            setVisibleItemCount(VISIBLE_ITEM_COUNT)

            setOnMonthSelectedListener {
                month = it
            }

            setOnYearSelectedListener {
                year = it
            }

            // Runs after setDateHelper, because the picker's setDefaultDate reads the helper from
            // its month wheel.
            this@SingleDateAndTimePickerDialog.defaultDate?.let {
                setDefaultDate(it)
            }
        }
        setupListeners()
    }

    private fun setupListeners() {
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonOkey.setOnClickListener {
            listener?.invoke(this.month, this.year)
            dismiss()
        }
    }

    fun setDefaultDate(defaultDate: Date) = apply {
        this.defaultDate = defaultDate
    }
}
