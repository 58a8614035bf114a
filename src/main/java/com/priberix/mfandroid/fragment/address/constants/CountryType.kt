/*
 * Wraps a CountryModel in one of three variants chosen by its countryCode, so callers can branch
 * on the variant and still reach the model.
 */
package com.priberix.mfandroid.fragment.address.constants

import com.priberix.mfandroid.mdomains.dto.CountryModel

sealed interface CountryType {

    companion object {
        private const val TR = "TR"
        private const val KKTC = "CY"
        private const val AZ = "AZ"

        fun getCountryTypeByModel(country: CountryModel): CountryType {
            // Any code other than "TR", "CY" or "AZ" falls back to TR. For example, "DE" yields
            // TR(country).
            return when (country.countryCode) {
                TR -> TR(country)
                KKTC -> KKTC(country)
                AZ -> AZ(country)
                else -> TR(country)
            }
        }
    }

    data class TR(
        val country: CountryModel
    ) : CountryType

    data class KKTC(
        val country: CountryModel
    ) : CountryType

    data class AZ(
        val country: CountryModel
    ) : CountryType
}
