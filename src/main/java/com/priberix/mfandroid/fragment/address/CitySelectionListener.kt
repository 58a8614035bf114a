/*
 * Turns a city picked in the address selection dialog into a CITY selection update on the
 * fragment.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.fragment.address.constants.SelectionType
import com.priberix.mfandroid.mdomains.dto.common.CityDTO
import com.priberix.mfandroid.widget.address.selectiondialog.AddressSelectionDialog

/**
 * The position is used directly as an index into list, so it must lie in 0 until list.size or
 * list[position] throws.
 */
class CitySelectionListener(private val fragment: AddAddressFragment, private val list:List<CityDTO>) :
    AddressSelectionDialog.AddressSelectionListener {
    override fun onSelected(position: Int) {
        fragment.updateUIOnSelection(
            SelectionType.CITY(
                list[position]
            )
        )
    }
}
