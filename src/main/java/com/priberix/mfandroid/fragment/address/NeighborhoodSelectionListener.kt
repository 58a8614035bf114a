/*
 * Forwards a selection from the address dialog to the fragment, wrapping the neighborhood at the
 * chosen position in SelectionType.NEIGHBORHOOD for updateUIOnSelection.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.fragment.address.constants.SelectionType
import com.priberix.mfandroid.mdomains.dto.common.NeighborhoodDTO
import com.priberix.mfandroid.widget.address.selectiondialog.AddressSelectionDialog

class NeighborhoodSelectionListener(private val fragment: AddAddressFragment, private val list: List<NeighborhoodDTO>) :
    AddressSelectionDialog.AddressSelectionListener {
    override fun onSelected(position: Int) {
        // A position outside list throws.
        fragment.updateUIOnSelection(SelectionType.NEIGHBORHOOD(list[position]))
    }

}
