/*
 * Bottom sheet that lists basket quantities and hands the tapped one to a listener. newInstance
 * stores the row count in the arguments and the listener in a field. onCreate reads the count back
 * so bindScreen can build the adapter from it.
 */
package com.priberix.mfandroid.widget.basket.quantitydialog

import android.os.Bundle
import androidx.core.os.bundleOf
import com.priberix.mfandroid.databinding.NewBasketQuantityDialogBinding
import com.priberix.mfandroid.extension.getOrZero
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class NewBasketQuantityDialog :
    BaseBottomSheetFragment<NewBasketQuantityDialogBinding>(NewBasketQuantityDialogBinding::inflate) {

    /**
     * Number of rows shown; zero gives an empty list.
     */
    private var size: Int = 0

    private var newBasketQuantityListener: NewBasketQuantityListener? = null

    override fun bindScreen() {
        binding.quantityRv.adapter = NewBasketQuantityDialogAdapter(size) {
            // Closes the sheet first, then reports the adapter's value, which is the zero-based
            // row index, so tapping the row labelled 3 passes 2.
            dismiss()
            newBasketQuantityListener?.selectQuantity(it)
        }

        binding.cancelTv.setOnClickListener { dismiss() }
        // The state-loss variant lets the sheet close even if its state has already been saved.
        if (newBasketQuantityListener == null) dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        size = arguments?.getInt(SIZE).getOrZero()
    }

    companion object {
        private const val SIZE = "size"

        @JvmStatic
        fun newInstance(size: Int, newBasketQuantityListener: NewBasketQuantityListener) = NewBasketQuantityDialog().apply {
            arguments = bundleOf(SIZE to size)
            // The listener is held only in this instance, not in the arguments bundle, so a dialog
            // recreated by the system after process death or rotation has no listener and closes.
            this.newBasketQuantityListener = newBasketQuantityListener
        }
    }

    interface NewBasketQuantityListener {
        fun selectQuantity(quantity: Int)
    }
}
