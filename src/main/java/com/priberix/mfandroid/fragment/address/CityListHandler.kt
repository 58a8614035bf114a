/*
 * Hides the keyboard and shows a city-selection bottom sheet on the fragment's activity, giving it
 * the city names plus the full list for CitySelectionListener.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.mdomains.dto.common.CityDTO
import com.priberix.mfandroid.widget.address.selectiondialog.AddressSelectionDialog

class CityListHandler(private val fragment: AddAddressNewFragment) : Function1<List<CityDTO>, Unit> {
    override fun invoke(cityList: List<CityDTO>) {
        fragment.closeKeyboard()
        // Names keep cityList order, lining up with the DTO list passed to the listener.
        val cityNames = ArrayList(cityList.map { it.name })
        val bottomSheetFragment = AddressSelectionDialog.newInstance(
            AddressSelectionDialog.AddressSelectionType.CITY,
            cityNames,
            CitySelectionListener(fragment, cityList)
        )
        bottomSheetFragment.show(
            fragment.baseActivity.supportFragmentManager,
            fragment.baseActivity.localClassName
        )
    }
}
