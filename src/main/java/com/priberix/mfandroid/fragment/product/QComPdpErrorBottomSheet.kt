package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.databinding.BottomSheetPdpQcomErrorBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

/**
 * The message is held in a constructor field, not arguments, so it is not restored if the system
 * recreates the fragment.
 */
class QComPdpErrorBottomSheet(private val errorMessage: String?) : BaseBottomSheetFragment<BottomSheetPdpQcomErrorBinding>(BottomSheetPdpQcomErrorBinding::inflate) {

    companion object {

        fun newInstance(errorMessage: String?): QComPdpErrorBottomSheet {
            return QComPdpErrorBottomSheet(errorMessage)
        }
    }

    private fun setDesc() {
        // A null message leaves the description empty.
        c().descriptionTV.text = errorMessage
    }

    override fun bindScreen() {
        setDesc()
        c().btnOk.setOnClickListener { dismiss() }
    }
}
