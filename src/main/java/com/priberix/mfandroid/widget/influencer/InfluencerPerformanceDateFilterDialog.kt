/*
 * A bottom sheet that lets the user pick a month and a year, starting from a default date, and
 * hands the month number, month name and year to a callback when OK is pressed. newInstance stores
 * the date and the callback before the sheet is shown. bindScreen seeds the three fields from the
 * date and configures the picker. The wheel listeners then overwrite those fields as the user
 * scrolls. Cancel closes the sheet without calling the callback.
 */
package com.priberix.mfandroid.widget.influencer

import com.priberix.mfandroid.databinding.InfluencerPerformanceDatePickerBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.widget.payment.DateHelper
import java.util.Date

private const val VISIBLE_ITEM_COUNT = 7

class InfluencerPerformanceDateFilterDialog : BaseBottomSheetFragment<InfluencerPerformanceDatePickerBottomSheetBinding>(InfluencerPerformanceDatePickerBottomSheetBinding::inflate){


    private var listener: ((String?,String?, String?) -> Unit)? = null
    private var defaultDate: Date? = null
    private val dateHelper: DateHelper = DateHelper()

    private var monthNumber: String?= null
    private var month: String? = null
    private var year: String? = null


    override fun bindScreen() {

        // The fields are seeded up front so that pressing OK without moving a wheel still sends
        // the default values. For example, if getMonth returns 2, adding 1 gives 3 and "%02d"
        // formats it as "03".
        monthNumber = String.format("%02d",dateHelper.getMonth(defaultDate) + 1)
        month = dateHelper.getMonthName(defaultDate)
        year = dateHelper.getYear(defaultDate).toString()


        binding.apply {
            // The helper has to be set before setDefaultDate at the end of this block, because
            // that method reads the helper from the month wheel.
            picker.setDateHelper(dateHelper)
            picker.setCurved(true)
            picker.setMustBeOnFuture(true)
            picker.setVisibleItemCount(VISIBLE_ITEM_COUNT)

            picker.setOnMonthSelectedListener { monthNumber, monthValue ->
                this@InfluencerPerformanceDateFilterDialog.monthNumber = monthNumber
                this@InfluencerPerformanceDateFilterDialog.month = monthValue
            }
            picker.setOnYearSelectedListener {
                year = it
            }
            defaultDate?.let {
                picker.setDefaultDate(it)
            }
        }
        // This calls the private method that wires the buttons, not the callback field of the same
        // name.
        listener()
    }

    private fun listener() {
        binding.apply {
            buttonCancel.setOnClickListener {
                dismiss()
            }
            buttonOkey.setOnClickListener {
                // The callback receives whatever the wheels last reported, and nothing is called
                // if no callback was given.
                listener?.invoke(monthNumber,month, year)
                dismiss()
            }
        }
    }

    fun setDefaultDate(defaultDate: Date): InfluencerPerformanceDateFilterDialog {
        this.defaultDate = defaultDate
        return this
    }

    companion object {
        fun newInstance(
            defaultDate: Date,
            monthListener: ((String?,String?, String?) -> Unit)?,
        ): InfluencerPerformanceDateFilterDialog {
            val dialog = InfluencerPerformanceDateFilterDialog()
            dialog.setDefaultDate(defaultDate)
            dialog.listener = monthListener
            return dialog
        }
    }
}
