/*
 * Bottom sheet with two outcomes: the close icon and secondary button only dismiss it, while the
 * primary button runs a caller-supplied action and then dismisses.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation.component

import com.priberix.mfandroid.databinding.InvoiceNotFoundBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class InvoiceNotFoundBottomSheet :
    BaseBottomSheetFragment<InvoiceNotFoundBottomSheetBinding>(
        InvoiceNotFoundBottomSheetBinding::inflate
    ) {

    /**
     * Set only by newInstance after construction; if the sheet is created any other way it stays
     * null, so the primary button just dismisses.
     */
    private var askToStore: (() -> Unit)? = null

    override fun bindScreen() {
        binding.ivClose.setOnClickListener { dismiss() }

        binding.btnSecondary.setOnClickListener { dismiss() }

        binding.btnPrimary.setOnClickListener {
            askToStore?.invoke()
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            askToStore: (() -> Unit)
        ): InvoiceNotFoundBottomSheet {
            return InvoiceNotFoundBottomSheet().also {
                it.askToStore = askToStore
            }
        }
    }
}
