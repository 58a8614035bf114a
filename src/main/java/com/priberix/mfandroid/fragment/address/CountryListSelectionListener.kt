/*
 * Handles a country picked by position from the fragment's countryList, pushing two selection
 * updates built from that one entry.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.fragment.address.constants.SelectionType
import com.priberix.mfandroid.widget.address.selectiondialog.AddressSelectionDialog

class CountryListSelectionListener(private val fragment: AddAddressFragment) :
    AddressSelectionDialog.AddressSelectionListener {

    /**
     * Applies the code, then the country, for the same entry.
     */
    override fun onSelected(position: Int) {
        // countryList is read from the fragment at call time rather than copied, so position must
        // be valid for the list as it stands when the dialog reports the pick.
        fragment.updateUIOnSelection(
            SelectionType.COUNTRY_CODE(
                fragment.countryList[position]
            )
        )
        fragment.updateUIOnSelection(
            SelectionType.COUNTRY(fragment.countryList[position])
        )
    }
}
