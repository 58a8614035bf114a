package com.priberix.mfandroid.fragment.address

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.AddressListBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO

/**
 * The basket's address choice: the address list first, the add and edit forms on top of it, in
 * the sheet's own back stack. The chosen addresses go back through [onAddressSelected].
 */
class AddressListBottomSheet : BaseBottomSheetFragment<AddressListBottomSheetBinding>(
    AddressListBottomSheetBinding::inflate
) {

    // Lives on this instance only; a sheet the system recreates closes, as AddressSelectionDialog does.
    private var onAddressSelected: ((BasketReturnModel) -> Unit)? = null

    override fun bindScreen() {
        if (onAddressSelected == null) {
            dismissAllowingStateLoss()
            return
        }
        if (childFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            val list = BasketAddressListFragment().apply { arguments = requireArguments() }
            childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, list).commit()
        }
    }

    fun handleEvent(event: AddressBottomSheetEvent) {
        when (event) {
            is AddressBottomSheetEvent.AddAddress ->
                showPage(AddAddressFragment().apply { arguments = bundleOf("fromAddressList" to true) })

            is AddressBottomSheetEvent.EditAddress -> showPage(AddAddressFragment().apply {
                arguments = bundleOf("fromAddressList" to true, "selectedAddress" to event.address)
            })

            is AddressBottomSheetEvent.Close -> {
                event.response?.let { onAddressSelected?.invoke(it) }
                dismissAllowingStateLoss()
            }
        }
    }

    /** Back from a form goes to the list; back from the list closes the sheet. */
    fun handleBackPress() {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            dismissAllowingStateLoss()
        }
    }

    private fun showPage(page: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, page)
            .addToBackStack(page.javaClass.simpleName)
            .commit()
    }

    companion object {
        fun newInstance(
            addressList: List<BuyerAddressDTO>,
            onAddressSelected: (BasketReturnModel) -> Unit
        ) = AddressListBottomSheet().apply {
            arguments = bundleOf("address_list" to ArrayList(addressList))
            this.onAddressSelected = onAddressSelected
        }
    }
}
