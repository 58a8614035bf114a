/*
 * Turns a saved buyer address into an AddressBuilder for editing. It resolves the stored country
 * code and the city, district and neighborhood ids into full models by fetching each list from
 * AddressService and matching the entry. invoke emits Loading, then runs the four lookups strictly
 * one after another, because each request needs a code taken from the previous result. It then
 * copies the contact and address fields, plus the identity or tax fields that depend on the
 * country type, into the builder. The flow ends with Success carrying the builder, or with Error
 * when a required level is missing, the country type is null, or any step throws.
 */
package com.priberix.mfandroid.fragment.address.domain.usecase

import com.priberix.mfandroid.fragment.address.AddressBuilder
import com.priberix.mfandroid.fragment.address.constants.CountryType
import com.priberix.mfandroid.fragment.address.constants.InvoiceType
import com.priberix.mfandroid.mdomains.dto.CountryModel
import com.priberix.mfandroid.mdomains.dto.address.AllCountriesResponse
import com.priberix.mfandroid.mdomains.dto.common.CityDTO
import com.priberix.mfandroid.mdomains.dto.common.DistrictDTO
import com.priberix.mfandroid.mdomains.dto.common.NeighborhoodDTO
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.mdomains.dto.result.common.CityResponse
import com.priberix.mfandroid.mdomains.dto.result.common.DistrictResponse
import com.priberix.mfandroid.mdomains.dto.result.common.NeighborhoodResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.AddressService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class EditAddressUseCase(private val addressService: AddressService) {

    fun invoke(dto: BuyerAddressDTO): Flow<NetworkResult<AddressBuilder>> = flow {

        emit(NetworkResult.Loading(true))
        val builder = AddressBuilder()

        // Each lookup runs in a fresh Default-dispatcher scope but is awaited at once, so nothing
        // overlaps. A missing country ends the flow here, because the city request needs the
        // country's code.
        val selectedCountry = CoroutineScope(Dispatchers.Default).async {
            getSelectedCountry(dto.countryCode)
        }.await() ?: run {
            emit(NetworkResult.Error())
            return@flow
        }
        val countryType = CountryType.getCountryTypeByModel(selectedCountry)

        val selectedCity = CoroutineScope(Dispatchers.Default).async {
            getSelectedCity(selectedCountry.countryCode, dto.cityId)
        }.await() ?: run {
            emit(NetworkResult.Error())
            return@flow
        }

        // Only TR requires a district. For other country types a null district is accepted, and
        // the neighborhood lookup then gets a null code and returns null without a request.
        val selectedDistrict = CoroutineScope(Dispatchers.Default).async {
            getSelectedDistrict(selectedCity.cityCode, dto.districtId)
        }.await()
        if (countryType is CountryType.TR && selectedDistrict == null) {
            emit(NetworkResult.Error())
            return@flow
        }

        val selectedNeighborhood = CoroutineScope(Dispatchers.Default).async {
            getSelectedNeighborhood(selectedDistrict?.districtCode, dto.neighborhoodId)
        }.await()

        builder.id = dto.id
        builder.nameSurname = dto.fullName
        builder.phoneNumber = dto.gsm
        builder.country = selectedCountry
        builder.countryType = countryType
        builder.city = selectedCity
        builder.district = selectedDistrict
        builder.neighborhood = selectedNeighborhood
        builder.addressDetail = dto.address
        builder.addressTitle = dto.title
        // This sets the invoice type from the stored name. The KKTC branch below overwrites it
        // with INDIVIDUAL whatever was stored.
        dto.invoiceType?.let {
            builder.invoiceType = InvoiceType.getInvoiceTypeByName(it)
        }

        // Only the AZ, KKTC and TR branches fill identity fields. A null country type ends the
        // flow with Error before Success is emitted.
        when (builder.countryType) {
            is CountryType.AZ -> {
                builder.finCode = dto.finCode
            }
            is CountryType.KKTC -> {
                builder.identityNo = dto.tcId
                builder.invoiceType = InvoiceType.INDIVIDUAL
            }
            is CountryType.TR -> {
                // For TR the stored invoice name is parsed again. INDIVIDUAL gets the identity
                // number; CORPARATE gets the tax number, tax office and company name. A missing or
                // unmatched name leaves all of these unset.
                when (dto.invoiceType?.let { InvoiceType.getInvoiceTypeByName(it) }) {
                    InvoiceType.INDIVIDUAL -> {
                        builder.identityNo = dto.tcId
                    }
                    InvoiceType.CORPARATE -> {
                        builder.taxNo = dto.taxId
                        builder.taxOffice = dto.taxHouse
                        builder.companyName = dto.companyName
                    }
                    else -> {}
                }
            }
            null -> {
                emit(NetworkResult.Error())
                return@flow
            }
        }

        emit(NetworkResult.Success(builder))
    }.catch { emit(NetworkResult.Error()) }

    /**
     * Fetches the whole country list on each call and returns the first entry whose code equals
     * the given one. It returns null for a null code, a null body, a missing list or no match.
     */
    private suspend fun getSelectedCountry(selectedCountryCode: String?): CountryModel? {
        if (selectedCountryCode == null) {
            return null
        }
        val allCountries: AllCountriesResponse? = addressService.getAllCountries().body()
        allCountries?.countries?.let { countries ->
            countries
                .firstOrNull { countryModel ->
                    countryModel.countryCode == selectedCountryCode
                }
                ?.let {
                    return it
                }
        }
        return null
    }

    /**
     * Requests the cities of the resolved country and matches the stored city id against each
     * CityDTO id.
     */
    private suspend fun getSelectedCity(selectedCountryCode: String?, selectedCityCode: Long?): CityDTO? {
        if (selectedCountryCode == null || selectedCityCode == null) {
            return null
        }
        val cities: CityResponse? = addressService.getCities(selectedCountryCode).body()
        cities?.cities?.let { cities ->
            cities
                .firstOrNull { cityDTO ->
                    cityDTO.id == selectedCityCode
                }
                ?.let {
                    return it
                }
        }
        return null
    }

    /**
     * Uses the city's cityCode, not its id, to request districts, then matches by district id.
     */
    private suspend fun getSelectedDistrict(selectedCityCode: Int?, selectedDistrictId: Long?): DistrictDTO? {
        if (selectedCityCode == null || selectedDistrictId == null) {
            return null
        }
        val districts: DistrictResponse? = addressService.getDistricts(selectedCityCode).body()
        districts?.districts?.let { districts ->
            districts
                .firstOrNull { districtDTO ->
                    districtDTO.id == selectedDistrictId
                }
                ?.let {
                    return it
                }
        }
        return null
    }

    /**
     * Mirrors the district lookup one level down. A null district code or neighborhood id
     * short-circuits to null without a request.
     */
    private suspend fun getSelectedNeighborhood(selectedDistrictCode: Int?, selectedNeighborhoodId: Long?): NeighborhoodDTO? {
        if (selectedDistrictCode == null || selectedNeighborhoodId == null) {
            return null
        }
        val neighborhoods: NeighborhoodResponse? = addressService.getNeighborhoods(selectedDistrictCode).body()
        neighborhoods?.neighborhoods?.let { neighhoods ->
            neighhoods
                .firstOrNull { neighborhoodDTO ->
                    neighborhoodDTO.id == selectedNeighborhoodId
                }
                ?.let {
                    return it
                }
        }
        return null
    }
}
