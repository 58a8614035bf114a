/*
 * Bottom sheet that confirms a hide action: the primary button runs the callback passed to the
 * constructor and then dismisses, while the close icon and secondary button dismiss without
 * calling it.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation.component

import com.priberix.mfandroid.databinding.OrderHideBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class OrderHideBottomSheet(
    private val hideCallBack: () -> Unit
) : BaseBottomSheetFragment<OrderHideBottomSheetBinding>(
    OrderHideBottomSheetBinding::inflate
) {
    // Used by the system when it recreates the sheet; the callback is then a no-op.
    constructor() : this({})

    override fun bindScreen() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnSecondary.setOnClickListener { dismiss() }
        binding.btnPrimary.setOnClickListener {
            // Called before dismiss(), so the callback runs while the sheet is still showing.
            hideCallBack()
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(hideCallBack: () -> Unit): OrderHideBottomSheet {
            return OrderHideBottomSheet(hideCallBack)
        }
    }
}
