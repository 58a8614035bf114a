/*
 * Shows a non-draggable bottom sheet that lists the buyer's addresses and reports which one was
 * picked, or that a new address was requested. newInstance puts the address list into the fragment
 * arguments and keeps both callbacks in plain fields. onCreate reads the list back, and bindScreen
 * then passes it to QcomOnboardingAddressAdapter and wires the buttons. Each tap dismisses the
 * sheet before calling its callback. The callbacks are not in the arguments, so an instance
 * rebuilt from its arguments alone has null callbacks, and a tap then only dismisses.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.onboarding

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.QcomAddressBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.fragment.qcom.domain.data.model.BuyerAddress
import java.io.Serializable

class QcomAddressBottomSheet : BaseBottomSheetFragment<QcomAddressBottomSheetBinding>(QcomAddressBottomSheetBinding::inflate) {

    override val canDraggable: Boolean
        get() = false

    private var buyerAddressList: List<BuyerAddress>? = arrayListOf()
    private var onAddressSelect: ((BuyerAddress) -> Unit)? = null
    private var onAddNewAddress: (() -> Unit)? = null

    override fun bindScreen() {
        // A null list (no arguments) becomes an empty adapter through orEmpty.
        c().rvQcomUserAddress.adapter = QcomOnboardingAddressAdapter(buyerAddressList.orEmpty()) { address ->
            dismiss()
            onAddressSelect?.invoke(address)
        }

        c().btnAddAddress.setOnClickListener {
            dismiss()
            onAddNewAddress?.invoke()
        }

        c().ivQcomAddress.setOnClickListener {
            dismiss()
        }
    }

    private fun setOnAddNewAddress(onAddNewAddress: () -> Unit) {
        this.onAddNewAddress = onAddNewAddress
    }

    private fun setOnAddressSelect(onAddressSelect: (BuyerAddress) -> Unit) {
        this.onAddressSelect = onAddressSelect
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
        // This is null when there are no arguments or the key is absent. API 33 and later use the
        // typed overload; older levels use the deprecated one.
        val serializable: Serializable? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(BUYER_ADDRESS_LIST, Serializable::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(BUYER_ADDRESS_LIST)
            }
        }
        // The cast is unchecked, so a non-BuyerAddress element only fails later, when the adapter
        // reads it.
        @Suppress("UNCHECKED_CAST")
        buyerAddressList = serializable as List<BuyerAddress>?
    }

    companion object {
        private const val BUYER_ADDRESS_LIST = "buyer_address_list"

        @JvmStatic
        fun newInstance(
            buyerAddressList: List<BuyerAddress>,
            onAddressSelect: (BuyerAddress) -> Unit,
            onAddNewAddress: () -> Unit
        ): QcomAddressBottomSheet {
            return QcomAddressBottomSheet().apply {
                // bundleOf stores the list through its Serializable branch, so the list
                // implementation passed in must be Serializable.
                arguments = bundleOf(BUYER_ADDRESS_LIST to buyerAddressList)
                setOnAddressSelect(onAddressSelect)
                setOnAddNewAddress(onAddNewAddress)
            }
        }
    }
}
