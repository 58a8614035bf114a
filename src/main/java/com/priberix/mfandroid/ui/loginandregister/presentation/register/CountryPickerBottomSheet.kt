/*
 * A bottom sheet that lists countries, lets the user pick one and hands the pick back to its
 * caller. newInstance stores the list and the current selection as parcelable arguments but keeps
 * the callback only in a field. bindScreen reads the arguments, builds a CountryListAdapter, and
 * dismisses after a tap or a press on the close icon.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import android.os.Bundle
import com.priberix.mfandroid.databinding.BottomsheetCountryPickerBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.Countries

class CountryPickerBottomSheet :
    BaseBottomSheetFragment<BottomsheetCountryPickerBinding>(BottomsheetCountryPickerBinding::inflate) {

    private var countryList: List<Countries>? = null
    private var callback: ((Countries) -> Unit)? = null

    companion object {
        const val COUNTRY_LIST = "COUNTRY_LIST"
        const val SELECTED_COUNTRY = "SELECTED_COUNTRY"

        fun newInstance(
            selectedCountry: Countries?,
            countryList: List<Countries>?,
            callback: (selectedCountry: Countries) -> Unit
        ): CountryPickerBottomSheet {
            val countryPickerBottomSheet = CountryPickerBottomSheet()
            countryPickerBottomSheet.callback = callback

            val bundle = Bundle()
            // A null list stores a null array, so bindScreen sets no adapter and the list stays
            // empty.
            bundle.putParcelableArray(COUNTRY_LIST, countryList?.toTypedArray())
            bundle.putParcelable(SELECTED_COUNTRY, selectedCountry)
            countryPickerBottomSheet.arguments = bundle

            return countryPickerBottomSheet
        }
    }

    override fun bindScreen() {
        // The callback is not in the bundle, so a sheet the system recreates has none and closes.
        arguments?.let {
            // The array comes back as Parcelable elements; the as? cast checks only that the
            // result is a List, not the type of its elements.
            countryList =
                it.getParcelableArray(COUNTRY_LIST)
                    ?.toList() as? List<Countries>
            val selectedCountry = it.getParcelable(SELECTED_COUNTRY) as Countries?

            countryList?.let { list ->
                binding.rvCountryList.adapter =
                    CountryListAdapter(list, selectedCountry) { selectedCountry ->
                        callback?.invoke(selectedCountry)
                        // Dismissing after the callback means the caller receives the choice
                        // before the sheet closes.
                        dismiss()
                    }
            }
        }

        binding.ivClose.setOnClickListener { dismiss() }
        if (callback == null) dismissAllowingStateLoss()
    }
}
