/*
 * Turns a position picked in the address selection dialog into two updates on the fragment,
 * country code first and then country, both taken from countryList at that position.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.fragment.address.constants.SelectionType
import com.priberix.mfandroid.widget.address.selectiondialog.AddressSelectionDialog

class SecondCountrySelectionListener(private val fragment: AddAddressNewFragment) :
    AddressSelectionDialog.AddressSelectionListener {
    override fun onSelected(position: Int) {
        fragment.updateUIOnSelection(SelectionType.COUNTRY_CODE(fragment.countryList[position]))
        fragment.updateUIOnSelection(SelectionType.COUNTRY(fragment.countryList[position]))
    }
}
