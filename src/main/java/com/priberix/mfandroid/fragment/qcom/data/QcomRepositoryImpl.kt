/*
 * Adapts the quick-commerce service to the repository interface, passing every service call
 * through handleApi. The landing page, duration and place-search methods return cold flows that
 * each emit one wrapped result per collection. The other methods suspend and return the wrapped
 * result directly. Only the place search also emits loading markers, and the injected service is
 * the only state.
 */
package com.priberix.mfandroid.fragment.qcom.data

import com.priberix.mfandroid.fragment.qcom.data.model.address.GooglePlacesAutoCompleteResponse
import com.priberix.mfandroid.fragment.qcom.data.model.address.GooglePlacesDetailsResponse
import com.priberix.mfandroid.fragment.qcom.data.model.landing.GetirDurationResponse
import com.priberix.mfandroid.fragment.qcom.data.model.landing.LandingPageResponse
import com.priberix.mfandroid.fragment.qcom.domain.QcomRepository
import com.priberix.mfandroid.fragment.qcom.domain.data.model.AddBuyerAddressResponse
import com.priberix.mfandroid.fragment.qcom.domain.data.model.AddressInformationResponse
import com.priberix.mfandroid.fragment.qcom.domain.data.model.BuyerAddressList
import com.priberix.mfandroid.fragment.qcom.domain.data.model.NeighborhoodsResponse
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class QcomRepositoryImpl(private val qcomService: QcomService) : QcomRepository {

    /**
     * Calling this only builds the flow; the request runs on each collection, so a flow collected
     * twice sends two requests.
     */
    override suspend fun getQuickCommerceLandingPage(groupId: Long?) =
        flow {
            emit(handleApi {
                qcomService.getQuickCommerceLandingPage(groupId)
            })
        }

    override suspend fun getGetirDuration() =
        flow {
            emit(handleApi {
                qcomService.getGetirDuration()
            })
        }

    /**
     * On normal completion a collector sees Loading(true), then the wrapped result, then
     * Loading(false).
     */
    override suspend fun getGooglePlaces(input: String?) =
        flow {
            emit(handleApi {
                qcomService.getGooglePlaces(input)
            })
        }
            // Loading state is shown for the whole lifetime of the request
            .onStart { emit(NetworkResult.Loading(true)) }
            .onCompletion { emit(NetworkResult.Loading(false)) }


    /**
     * The request runs at once in the caller's coroutine and returns a single result, with no
     * loading markers.
     */
    override suspend fun getGooglePlaceDetails(placeId: String?) =
        handleApi {
            qcomService.getGooglePlaceDetails(placeId)
        }

    override suspend fun getAddressInformation(city: String?, district: String?, neighborhood: String?) =
        handleApi {
            qcomService.getAddressInformation(city, district, neighborhood)
        }

    override suspend fun getNeighborhoods(districtCode: Int) =
        handleApi {
            qcomService.getNeighborhoods(districtCode)
        }

    /**
     * The map is passed on to the service without being copied or checked here.
     */
    override suspend fun addBuyerAddress(params: HashMap<String, Any>) =
        handleApi {
            qcomService.addBuyerAddress(params)
        }

    override suspend fun getBuyerAddressList() =
        handleApi {
            // The map is built inside the block, so each call sends a new one, and callers cannot
            // change the flag.
            val request = hashMapOf<String, Any>().apply {
                this["isN11QuickCommerce"] = true
            }
            qcomService.getBuyerAddressList(request)
        }

    override suspend fun changeLocation(addressId: Long?, cityId: Long?, districtId: Long?) =
        handleApi {
            qcomService.changeLocation(addressId, cityId, districtId)
        }
}
