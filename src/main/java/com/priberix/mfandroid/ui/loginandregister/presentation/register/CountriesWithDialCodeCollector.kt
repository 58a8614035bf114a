/*
 * Loads the list of countries with dial codes into the fragment's phone section. On success it
 * stores the list, picks the first entry as the selected country, and updates the country-code
 * dropdown and the phone field's formatting to match. Errors raise an alert, loading toggles
 * progress, and null is ignored.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.mdomains.dto.CountriesResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class CountriesWithDialCodeCollector(private val fragment: RegisterFragment) : FlowCollector<NetworkResult<CountriesResponse>?> {
    override suspend fun emit(it: NetworkResult<CountriesResponse>?) {
        when (it) {
            is NetworkResult.Success -> {
                fragment.countriesWithDialCodes = it.data.countryDTOList
                // A null or empty list leaves no default country selected.
                fragment.selectedCountry = it.data.countryDTOList?.firstOrNull()
                // The comparison reads as (size ?: 0) > 1, so the dropdown icon appears only when
                // there is a choice. A single country gives 1 > 1 and a null list gives 0 > 1, and
                // both are false.
                fragment.binding.ddCountryCode.setDropdownIconVisibility(
                    fragment.countriesWithDialCodes?.size ?: 0 > 1
                )
                fragment.binding.ddCountryCode.setInputText(
                    fragment.getCountryCodeText(
                        fragment.selectedCountry
                    )
                )
                fragment.binding.etPhoneNumber.setPhoneNumberWatcher(fragment.selectedCountry?.countryCode)
            }
            is NetworkResult.Error -> {
                it.errorMessage?.message?.let { errorMessage ->
                    fragment.onShowAlertView?.invoke(errorMessage)
                } ?: run {
                    fragment.onShowAlertView?.invoke(
                        fragment.requireContext().getString(
                            R.string.error_occurred_msg
                        )
                    )
                }
            }
            is NetworkResult.Loading -> {
                fragment.baseActivity.handleLoading(it.isLoading)
            }
            else -> {}
        }
    }
}
