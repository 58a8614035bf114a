/*
 * Sends the given barcodes as productIds in one favourite-icon-display request to the watch-list
 * service and hands back the raw Retrofit response, so callers check success and body themselves.
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.mdomains.dto.watchlist.FavouriteIconDisplayResponse
import com.priberix.mfandroid.retrofit.service.WatchListService
import retrofit2.Response

class FavouriteIconDisplayCall(
    private val watchListService: WatchListService
) {

    suspend operator fun invoke(barcodes: List<String>): Response<FavouriteIconDisplayResponse> =
        watchListService.favouriteIconDisplayList(
            FavouriteIconDisplayRequest(productIds = barcodes)
        )

}
