/*
 * Shows a bottom sheet whose close icon dismisses it and whose update button runs a callback
 * supplied by the caller. newInstance stores that callback on the new sheet, and bindScreen wires
 * both click listeners.
 */
package com.priberix.mfandroid.ui

import com.priberix.mfandroid.databinding.SoftUpdateBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class SoftUpdateBottomSheet :
    BaseBottomSheetFragment<SoftUpdateBottomSheetBinding>(SoftUpdateBottomSheetBinding::inflate) {

    /**
     * This stays null unless the sheet is built through newInstance, and then tapping update does
     * nothing.
     */
    private var onUpdateClick: (() -> Unit)? = null

    private fun setClickListeners() {
        c().ivClose.setOnClickListener {
            this.dismiss()
        }
        c().btnUpdate.setOnClickListener {
            onUpdateClick?.invoke()
        }
    }

    override fun bindScreen() {
        setClickListeners()
    }

    companion object {

        fun newInstance(onUpdateClick: () -> Unit): SoftUpdateBottomSheet {
            return SoftUpdateBottomSheet()
                .also { it.onUpdateClick = onUpdateClick }
        }
    }
}
