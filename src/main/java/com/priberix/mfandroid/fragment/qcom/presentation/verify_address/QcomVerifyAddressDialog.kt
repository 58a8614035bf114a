/*
 * Bottom sheet that shows an address summary and description and offers confirm, dismiss and close
 * actions. All values come through the constructor; bindScreen fills the text and wires the
 * buttons. Confirm closes the sheet and then calls onAddressConfirm.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import com.priberix.mfandroid.databinding.QcomVerifyAddressDialogBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class QcomVerifyAddressDialog(
    private val address: String?,
    private val addressDesc: String?,
    private val onAddressConfirm: (() -> Unit)?
) : BaseBottomSheetFragment<QcomVerifyAddressDialogBinding>(
    QcomVerifyAddressDialogBinding::inflate
) {
    // Used by the system when it recreates the sheet; with no callback the sheet then closes.
    constructor() : this(null, null, null)

    companion object {
        // Always passes a non-null callback, so a sheet built here stays open after binding.
        fun newInstance(
            address: String?,
            addressDesc: String?,
            onItemClick: () -> Unit
        ) = QcomVerifyAddressDialog(address, addressDesc, onItemClick)
    }

    override fun bindScreen() {
        binding.run {
            ivVerifyAddressClose.setOnClickListener {
                dismiss()
            }
            btnAddressDismiss.setOnClickListener {
                dismiss()
            }
            btnAddressConfirm.setOnClickListener {
                // Dismissal is requested before the callback runs, so the sheet is already closing
                // when the caller reacts.
                dismiss()
                onAddressConfirm?.invoke()
            }
            tvAddressSummary.text = address
            tvAddressDesc.text = addressDesc
        }
        if (onAddressConfirm == null) dismissAllowingStateLoss()
    }
}
