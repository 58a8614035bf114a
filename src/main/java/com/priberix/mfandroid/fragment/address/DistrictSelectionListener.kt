/*
 * Forwards a district chosen in the selection dialog to the fragment as a DISTRICT update.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.fragment.address.constants.SelectionType
import com.priberix.mfandroid.mdomains.dto.common.DistrictDTO
import com.priberix.mfandroid.widget.address.selectiondialog.AddressSelectionDialog

/**
 * Holds the district list given at creation, so the dialog's positions must match that list's
 * order and size.
 */
class DistrictSelectionListener(private val fragment: AddAddressFragment, private val list:List<DistrictDTO>) :
    AddressSelectionDialog.AddressSelectionListener {
    override fun onSelected(position: Int) {
        fragment.updateUIOnSelection(SelectionType.DISTRICT(list[position]))
    }
}
