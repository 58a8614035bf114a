package com.priberix.mfandroid.fragment.product

import androidx.core.os.bundleOf
import com.priberix.mfandroid.databinding.BottomSheetPdpQcomErrorBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

/**
 * The message is held in a constructor field, which the system leaves empty when it recreates the
 * fragment; newInstance also keeps it in the arguments, which a recreated sheet shows.
 */
class QComPdpErrorBottomSheet(private val errorMessage: String? = null) : BaseBottomSheetFragment<BottomSheetPdpQcomErrorBinding>(BottomSheetPdpQcomErrorBinding::inflate) {

    companion object {
        private const val ERROR_MESSAGE = "errorMessage"

        fun newInstance(errorMessage: String?): QComPdpErrorBottomSheet {
            return QComPdpErrorBottomSheet(errorMessage).apply {
                arguments = bundleOf(ERROR_MESSAGE to errorMessage)
            }
        }
    }

    private fun setDesc() {
        // A null message leaves the description empty.
        c().descriptionTV.text = errorMessage ?: arguments?.getString(ERROR_MESSAGE)
    }

    override fun bindScreen() {
        setDesc()
        c().btnOk.setOnClickListener { dismiss() }
    }
}
