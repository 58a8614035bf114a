package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import com.priberix.mfandroid.databinding.NewBasketQuantityDialogBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

/**
 * Bottom sheet listing addresses; it reuses the basket quantity dialog layout for its list and
 * cancel button.
 */
class QcomVerifyAddressPickerDialog(
    private val items: List<AddressDialogItem>,
    private val onItemSelected: ((AddressDialogItem) -> Unit)?
) : BaseBottomSheetFragment<NewBasketQuantityDialogBinding>(
    NewBasketQuantityDialogBinding::inflate
) {
    // Used by the system when it recreates the sheet; with no callback the sheet then closes.
    constructor() : this(emptyList(), null)

    override fun bindScreen() {
        c().run {
            quantityRv.adapter = QcomVerifyAddressAdapter(items) { item ->
                dismiss()
                onItemSelected?.invoke(item)
            }

            // Cancelling dismisses without calling onItemSelected.
            cancelTv.setOnClickListener { dismiss() }
        }
        if (onItemSelected == null) dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Items and the callback are held as constructor fields, not in arguments, so they are not
         * restored if the fragment is recreated; the recreated sheet then closes.
         */
        @JvmStatic
        fun newInstance(
            items: List<AddressDialogItem>,
            onItemSelected: (AddressDialogItem) -> Unit
        ): QcomVerifyAddressPickerDialog {
            return QcomVerifyAddressPickerDialog(items, onItemSelected)
        }
    }

    data class AddressDialogItem(
        val cityCode: Int,
        val id: Int,
        val name: String
    )
}
