/*
 * Turns a saved buyer address into an AddressBuilder ready for editing. It resolves the country
 * code and the city, district and neighborhood ids into full objects by fetching each list from
 * AddressService and picking the matching entry. The lookups run one after another, because each
 * fetch needs a code taken from the previous result. A missing country or city ends the flow with
 * Error, and so does a missing district or neighborhood for CountryType.TR. Otherwise the DTO
 * fields and the invoice fields for that country are copied in and Success is emitted.
 */
package com.priberix.mfandroid.fragment.address.usecase

import com.priberix.mfandroid.fragment.address.AddressBuilder
import com.priberix.mfandroid.fragment.address.constants.CountryType
import com.priberix.mfandroid.fragment.address.constants.InvoiceType
import com.priberix.mfandroid.mdomains.dto.CountryModel
import com.priberix.mfandroid.mdomains.dto.common.CityDTO
import com.priberix.mfandroid.mdomains.dto.common.DistrictDTO
import com.priberix.mfandroid.mdomains.dto.common.NeighborhoodDTO
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.AddressService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class EditAddressUseCase(
    private val addressService: AddressService,
) {

    operator fun invoke(dto: BuyerAddressDTO): Flow<NetworkResult<AddressBuilder>> =
        flow {
            // Loading is always emitted first, before any network call.
            emit(NetworkResult.Loading(true))
            val builder = AddressBuilder()
            // get country
            val selectedCountry = CoroutineScope(Dispatchers.Default).async {
                getSelectedCountry(dto.countryCode)
            }.await()

            if (selectedCountry == null) {
                emit(NetworkResult.Error())
                return@flow
            }

            val combinedCountryType = CountryType.getCountryTypeByModel(selectedCountry)

            // get city
            val selectedCity = CoroutineScope(Dispatchers.Default).async {
                // The city list is fetched by the resolved country's code rather than the raw dto
                // value, so a country that fails to resolve has already stopped the flow above.
                getSelectedCity(selectedCountry.countryCode, dto.cityId)
            }.await()

            if (selectedCity == null) {
                emit(NetworkResult.Error())
                return@flow
            }

            // get district
            val selectedDistrict = CoroutineScope(Dispatchers.Default).async {
                // The district list is fetched by the city's cityCode, not its id; the DTO's
                // districtId is only used for matching.
                getSelectedDistrict(selectedCity.cityCode, dto.districtId)
            }.await()

            // Only TR requires a district; other country types continue with a null district.
            if (combinedCountryType is CountryType.TR && selectedDistrict == null) {
                emit(NetworkResult.Error())
                return@flow
            }

            // get neighborhood
            val selectedNeighborhood = CoroutineScope(Dispatchers.Default).async {
                // A null district makes the lookup return null without any network call, which is
                // allowed outside TR.
                getSelectedNeighborhood(selectedDistrict?.districtCode, dto.neighborhoodId)
            }.await()

            if (combinedCountryType is CountryType.TR && selectedNeighborhood == null) {
                emit(NetworkResult.Error())
                return@flow
            }

            // save selections
            builder.id = dto.id
            builder.nameSurname = dto.fullName
            builder.phoneNumber = dto.gsm
            builder.country = selectedCountry
            builder.countryType = combinedCountryType
            builder.city = selectedCity
            builder.district = selectedDistrict
            builder.neighborhood = selectedNeighborhood
            builder.addressDetail = dto.address
            builder.addressTitle = dto.title

            // The null branch is reached when the country maps to no known CountryType, and it
            // ends the flow with Error.
            when (builder.countryType) {
                is CountryType.TR -> {
                    // An absent or unrecognized invoiceType name leaves all invoice fields unset,
                    // and Success is still emitted.
                    val invoiceType = dto.invoiceType?.let { InvoiceType.getInvoiceTypeByName(it) }
                    invoiceType?.let {
                        builder.invoiceType = it
                        when (invoiceType) {
                            InvoiceType.INDIVIDUAL -> {
                                builder.identityNo = dto.tcId
                            }
                            InvoiceType.CORPARATE -> {
                                builder.taxNo = dto.taxId
                                builder.taxOffice = dto.taxHouse
                                builder.companyName = dto.companyName
                            }
                        }
                    }
                }
                is CountryType.KKTC -> {
                    // KKTC addresses are always treated as individual invoices, whatever
                    // invoiceType the DTO holds.
                    builder.identityNo = dto.tcId
                    builder.invoiceType = InvoiceType.INDIVIDUAL
                }
                is CountryType.AZ -> {
                    builder.finCode = dto.finCode
                }
                null -> {
                    emit(NetworkResult.Error())
                    return@flow
                }
            }

            emit(NetworkResult.Success(builder))
        }.catch { emit(NetworkResult.Error()) }

    /**
     * Returns the first country whose code equals the given one; a null code, null body, empty
     * list or no match all give null.
     */
    private suspend fun getSelectedCountry(code: String?): CountryModel? {
        if (code == null) return null
        val result = addressService.getAllCountries().body()
        if (result?.countries.isNullOrEmpty()) return null
        result?.countries?.forEach {
            if (it.countryCode == code) {
                return it
            }
        }
        return null
    }

    private suspend fun getSelectedCity(countryCode: String?, cityId: Long?): CityDTO? {
        if (countryCode == null || cityId == null) return null
        val result = addressService.getCities(countryCode).body()
        if (result?.cities.isNullOrEmpty()) return null
        result?.cities?.forEach {
            if (it.id == cityId) {
                return it
            }
        }
        return null
    }

    /**
     * The list is fetched by the Int code, while items are matched by comparing their Long id with
     * districtId.
     */
    private suspend fun getSelectedDistrict(cityId: Int?, districtId: Long?): DistrictDTO? {
        if (cityId == null || districtId == null) return null

        val result = addressService.getDistricts(cityId).body()
        if (result?.districts.isNullOrEmpty()) return null
        result?.districts?.forEach {
            if (it.id == districtId) {
                return it
            }
        }
        return null
    }

    /**
     * Works like getSelectedDistrict: fetch by the Int district code, then match each item's Long
     * id against neighborhoodId.
     */
    private suspend fun getSelectedNeighborhood(districtId: Int?, neighborhoodId: Long?): NeighborhoodDTO? {
        if (districtId == null || neighborhoodId == null) return null
        val result = addressService.getNeighborhoods(districtId).body()
        if (result?.neighborhoods.isNullOrEmpty()) return null
        result?.neighborhoods?.forEach {
            if (it.id == neighborhoodId) {
                return it
            }
        }
        return null
    }
}
