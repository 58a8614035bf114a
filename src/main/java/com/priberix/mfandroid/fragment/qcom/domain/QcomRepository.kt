/*
 * Declares the data operations for the qcom feature: the landing page, address lookup from
 * coordinates or a place id, place autocomplete and place details, a duration, buyer addresses,
 * neighborhoods and a location change. Every operation is a suspend function, so it must be called
 * from a coroutine. Three of them return a Flow that the caller collects, and the rest return a
 * single NetworkResult. The place responses returned here are what the mapper extensions turn into
 * domain models.
 */
package com.priberix.mfandroid.fragment.qcom.domain

import com.priberix.mfandroid.fragment.qcom.data.model.address.GooglePlacesAutoCompleteResponse
import com.priberix.mfandroid.fragment.qcom.data.model.address.GooglePlacesDetailsResponse
import com.priberix.mfandroid.fragment.qcom.data.model.landing.GetirDurationResponse
import com.priberix.mfandroid.fragment.qcom.data.model.landing.LandingPageResponse
import com.priberix.mfandroid.fragment.qcom.domain.data.model.AddBuyerAddressResponse
import com.priberix.mfandroid.fragment.qcom.domain.data.model.AddressInformationResponse
import com.priberix.mfandroid.fragment.qcom.domain.data.model.BuyerAddressList
import com.priberix.mfandroid.fragment.qcom.domain.data.model.NeighborhoodsResponse
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.Flow

interface QcomRepository {

    /**
     * Returns a Flow rather than one result, so the caller collects it; groupId may be null.
     */
    suspend fun getQuickCommerceLandingPage(
        groupId: Long?
    ): Flow<NetworkResult<LandingPageResponse>>

    /**
     * All three arguments are nullable, so a caller may pass a coordinate pair, a place id or
     * both; this signature does not fix which combination an implementation needs.
     */
    suspend fun getAddressInformation(
        latitude: String?,
        longitude: String?,
        placeId: String?
    ): NetworkResult<AddressInformationResponse>

    suspend fun getGooglePlaces(
        input: String?
    ): Flow<NetworkResult<GooglePlacesAutoCompleteResponse>>

    suspend fun getGooglePlaceDetails(
        placeId: String?
    ): NetworkResult<GooglePlacesDetailsResponse>

    suspend fun getGetirDuration(): Flow<NetworkResult<GetirDurationResponse>>

    /**
     * The params map holds untyped values, so its key names and value types are an agreement
     * between caller and implementation that the compiler does not check.
     */
    suspend fun addBuyerAddress(
        params: HashMap<String, Any>
    ): NetworkResult<AddBuyerAddressResponse>

    suspend fun getNeighborhoods(
        districtId: Int
    ): NetworkResult<NeighborhoodsResponse>

    suspend fun getBuyerAddressList(): NetworkResult<BuyerAddressList>

    /**
     * Any of the three ids may be null, and the result is typed as a BuyerAddressDTO.
     */
    suspend fun changeLocation(
        neighborhoodId: Long?,
        districtId: Long?,
        cityId: Long?
    ): NetworkResult<BuyerAddressDTO>

}
