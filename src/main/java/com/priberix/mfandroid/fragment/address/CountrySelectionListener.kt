/*
 * Applies a country chosen in the selection dialog by sending its code and then the country itself
 * to the fragment, both built from the fragment's countryList.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.fragment.address.constants.SelectionType
import com.priberix.mfandroid.widget.address.selectiondialog.AddressSelectionDialog

class CountrySelectionListener(private val fragment: AddAddressFragment) :
    AddressSelectionDialog.AddressSelectionListener {
    override fun onSelected(position: Int) {
        // Both updates index the fragment's current countryList; an out-of-range position throws
        // before the first update, so neither is applied.
        fragment.updateUIOnSelection(
            SelectionType.COUNTRY_CODE(
                fragment.countryList[position]
            )
        )
        fragment.updateUIOnSelection(SelectionType.COUNTRY(fragment.countryList[position]))
    }
}
