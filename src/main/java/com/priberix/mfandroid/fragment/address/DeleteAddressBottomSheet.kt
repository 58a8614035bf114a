/*
 * Asks the user to confirm deleting an address in a bottom sheet. The delete button runs the
 * callback passed to newInstance and then dismisses; the close view and the cancel button only
 * dismiss.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.databinding.DeleteAddressBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class DeleteAddressBottomSheet : BaseBottomSheetFragment<DeleteAddressBottomSheetBinding>(
    DeleteAddressBottomSheetBinding::inflate
) {

    private var onDeleteCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(onDeleteCallback: (() -> Unit)? = null): DeleteAddressBottomSheet {
            val sheet = DeleteAddressBottomSheet()
            sheet.onDeleteCallback = onDeleteCallback
            return sheet
        }
    }

    override fun bindScreen() {
        binding.closeView.setOnClickListener {
            this.dismiss()
        }

        binding.btnDelete.setOnClickListener{
            // The callback runs before dismiss. If it is null, delete behaves like cancel.
            onDeleteCallback?.invoke()
            this.dismiss()
        }

        binding.btnCancel.setOnClickListener{
            this.dismiss()
        }
    }
}
