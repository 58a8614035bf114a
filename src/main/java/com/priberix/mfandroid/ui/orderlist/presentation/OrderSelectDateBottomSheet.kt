/*
 * Bottom sheet where the user picks an order date on a wheel and confirms it. The wheel's
 * selection callback stores the latest position and text in two fields. OK passes those values to
 * the listener given to newInstance and then dismisses, while Cancel dismisses without calling it.
 */
package com.priberix.mfandroid.ui.orderlist.presentation

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.databinding.FragmentOrderSelectDateBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

@StabilityInferred(parameters = 0)
class OrderSelectDateBottomSheet : BaseBottomSheetFragment<FragmentOrderSelectDateBottomSheetBinding>(
    FragmentOrderSelectDateBottomSheetBinding::inflate
) {

    private var listener: ((Int, String) -> Unit)? = null
    /**
     * Both fields keep these defaults until the wheel reports a selection, so pressing OK without
     * scrolling delivers 0 and an empty string.
     */
    var selectedDatePosition = 0
    var selectedDate = ""

    companion object {
        fun newInstance(selectedDateListener: ((Int, String) -> Unit)?) = OrderSelectDateBottomSheet().apply {
            this.listener = selectedDateListener
        }
    }

    private fun listener() {
        with(binding) {
            osTvCancel.setOnClickListener {
                dismiss()
            }
            osTvOk.setOnClickListener {
                listener?.invoke(selectedDatePosition, selectedDate)
                dismiss()
            }
        }
    }

    override fun bindScreen() {
        binding.wpOrderDate.apply {
            setCurved(true)
            setOnOrderDateSelectedListener { position, selectedText ->
                selectedDatePosition = position ?: 0
                selectedDate = selectedText.orEmpty()
            }
        }
        listener()
    }
}
