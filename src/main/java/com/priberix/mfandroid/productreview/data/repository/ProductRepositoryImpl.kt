/*
 * Implements ProductRepository by sending each call to one of three injected services: auth for a
 * forgery token, watch list for adding, removing and favourite-icon lookup, and search for paged
 * product search. Every method switches to Dispatchers.IO with withContext and runs its service
 * call inside handleApi, so callers get a NetworkResult instead of the raw service response. The
 * class keeps no state besides the services, and the token from getForgeryToken is returned rather
 * than stored, so the watch-list methods take it as an argument.
 */
package com.priberix.mfandroid.productreview.data.repository

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.mdomains.dto.watchlist.FavouriteIconDisplayResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.productreview.domain.repository.ProductRepository
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.retrofit.service.WatchListService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductRepositoryImpl(
    private val searchService: SearchService,
    private val authService: AuthService,
    private val watchListService: WatchListService
) : ProductRepository {

    /**
     * withContext suspends the caller until the IO work finishes, then resumes on the caller's own
     * dispatcher with the result.
     */
    override suspend fun getForgeryToken(deviceId: String): NetworkResult<Token> = withContext(Dispatchers.IO) {
        handleApi {
            authService.forgeryToken(deviceId)
        }
    }

    override suspend fun removeFromWatchList(
        forgeryToken: String?,
        deviceId: String?,
        productId: Long?
    ): NetworkResult<SuccessResponse> = withContext(Dispatchers.IO) {
        // Null token, device id or product id values are forwarded unchecked, so any null handling
        // happens in the service call or handleApi.
        handleApi {
            watchListService.removeProductWatchList(forgeryToken, deviceId, productId)
        }
    }

    override suspend fun addToWatchList(
        forgeryToken: String?,
        deviceId: String?,
        productId: Long?
    ): NetworkResult<BaseResponse> = withContext(Dispatchers.IO) {
        handleApi {
            watchListService.addProductWatchList(forgeryToken, deviceId, productId)
        }
    }

    override suspend fun getFavouriteIconDisplayList(favouriteIconDisplayRequest: FavouriteIconDisplayRequest): NetworkResult<FavouriteIconDisplayResponse> = withContext(Dispatchers.IO) {
        // The request object is passed through unchanged.
        handleApi {
            watchListService.favouriteIconDisplayList(
                favouriteIconDisplayRequest = favouriteIconDisplayRequest
            )
        }
    }

    override suspend fun search(
        searchSegmentId: Int?,
        page: Int,
        searchRequest: SearchRequest
    ): NetworkResult<SearchResponse> = withContext(Dispatchers.IO) {
        handleApi {
            // The page number reaches the service only through getRequestParams, together with a
            // fixed true flag. The remaining filters go as separate arguments, and toMutableList
            // builds a new list, so the service receives a copy of categoryIds.
            searchService.search(
                searchSegmentId,
                searchRequest.getRequestParams(
                    true,
                    page
                ),
                searchRequest.attributes,
                searchRequest.promotions,
                searchRequest.sellerIdList,
                searchRequest.categoryIds.toMutableList(),
                searchRequest.globalPd,
                searchRequest.voucherId,
                searchRequest.campaignId
            )
        }
    }
}
