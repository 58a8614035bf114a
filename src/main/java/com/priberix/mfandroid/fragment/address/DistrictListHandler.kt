/*
 * Hides the keyboard and shows a district-selection bottom sheet on the fragment's activity,
 * giving it the district names plus the full list for DistrictSelectionListener.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.mdomains.dto.common.DistrictDTO
import com.priberix.mfandroid.widget.address.selectiondialog.AddressSelectionDialog

class DistrictListHandler(private val fragment: AddAddressNewFragment) : Function1<List<DistrictDTO>, Unit> {
    override fun invoke(districtList: List<DistrictDTO>) {
        fragment.closeKeyboard()
        // Holds district names in districtList order, lining up with the listener's list.
        val cityNames = ArrayList(districtList.map { it.name })
        val mBottomSheetFragment = AddressSelectionDialog.newInstance(
            AddressSelectionDialog.AddressSelectionType.DISTRICT,
            cityNames,
            DistrictSelectionListener(fragment, districtList)
        )
        mBottomSheetFragment.show(
            fragment.baseActivity.supportFragmentManager,
            fragment.baseActivity.localClassName
        )
    }
}
