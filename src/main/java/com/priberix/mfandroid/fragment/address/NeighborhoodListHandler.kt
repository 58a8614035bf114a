/*
 * Hides the keyboard and shows a neighborhood-selection bottom sheet on the fragment's activity;
 * names are listed in input order, and the same list goes to NeighborhoodSelectionListener, which
 * maps a chosen position back to its neighborhood.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.mdomains.dto.common.NeighborhoodDTO
import com.priberix.mfandroid.widget.address.selectiondialog.AddressSelectionDialog

class NeighborhoodListHandler(private val fragment: AddAddressFragment) : Function1<List<NeighborhoodDTO>, Unit> {
    override fun invoke(neighborhoodList: List<NeighborhoodDTO>) {
        fragment.closeKeyboard()
        val cityNames = ArrayList(neighborhoodList.map { it.name })
        val mBottomSheetFragment = AddressSelectionDialog.newInstance(
            AddressSelectionDialog.AddressSelectionType.NEIGBORHOOD,
            cityNames,
            NeighborhoodSelectionListener(fragment, neighborhoodList)
        )
        // The sheet is tagged with the activity's class name.
        mBottomSheetFragment.show(
            fragment.baseActivity.supportFragmentManager,
            fragment.baseActivity.localClassName
        )
    }
}
