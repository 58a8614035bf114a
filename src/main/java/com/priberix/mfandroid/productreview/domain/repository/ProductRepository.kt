/*
 * Declares suspending product calls for search, adding to and removing from the watch list,
 * forgery tokens and favourite-icon display. Each call returns a single NetworkResult rather than
 * a Flow.
 */
package com.priberix.mfandroid.productreview.domain.repository

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.mdomains.dto.watchlist.FavouriteIconDisplayResponse
import com.priberix.mfandroid.network.NetworkResult

interface ProductRepository {

    /**
     * The page number is passed apart from the SearchRequest body, and searchSegmentId may be
     * null.
     */
    suspend fun search(
        searchSegmentId: Int?,
        page: Int,
        searchRequest: SearchRequest
    ): NetworkResult<SearchResponse>

    /**
     * Adding and removing take the same nullable token, device id and product id but return
     * different types: BaseResponse here and SuccessResponse on removal.
     */
    suspend fun addToWatchList(
        forgeryToken: String?,
        deviceId: String?,
        productId: Long?
    ): NetworkResult<BaseResponse>

    suspend fun removeFromWatchList(
        forgeryToken: String?,
        deviceId: String?,
        productId: Long?
    ): NetworkResult<SuccessResponse>

    /**
     * Returns a Token for a non-null device id, while the watch-list calls accept a nullable token
     * and device id.
     */
    suspend fun getForgeryToken(deviceId: String): NetworkResult<Token>

    suspend fun getFavouriteIconDisplayList(favouriteIconDisplayRequest: FavouriteIconDisplayRequest): NetworkResult<FavouriteIconDisplayResponse>
}
