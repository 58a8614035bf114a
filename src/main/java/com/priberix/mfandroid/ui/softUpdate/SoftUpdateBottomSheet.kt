/*
 * Shows a bottom sheet with a title, a description, a close icon and an update button. newInstance
 * stores the values in fields, and bindScreen writes them into the views and wires both clicks.
 */
package com.priberix.mfandroid.ui.softUpdate

import com.priberix.mfandroid.databinding.SoftUpdateBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class SoftUpdateBottomSheet : BaseBottomSheetFragment<SoftUpdateBottomSheetBinding>(SoftUpdateBottomSheetBinding::inflate) {

    private var onUpdateClick: (() -> Unit)? = null
    private var title: String  = ""
    private var description: String  = ""

    companion object {
        /**
         * Arguments live only in fields, not in a Bundle, so a sheet the system recreates has no
         * title, description or update click, and closes.
         */
        fun newInstance(title: String, description: String, onUpdateClick: () -> Unit): SoftUpdateBottomSheet {
            return SoftUpdateBottomSheet().apply {
                this.onUpdateClick = onUpdateClick
                this.title = title
                this.description = description
            }
        }
    }

    private fun setClickListeners() = with(binding) {
        ivClose.setOnClickListener { dismiss() }
        // The update button only runs the callback and does not dismiss the sheet, so closing it
        // is left to the callback or the close icon.
        btnUpdate.setOnClickListener { onUpdateClick?.invoke() }
    }

    override fun bindScreen() {
        binding.txtTitle.setText(title)
        binding.txtDescription.setText(description)
        setClickListeners()
        if (onUpdateClick == null) dismissAllowingStateLoss()
    }
}
