/*
 * Asks the watch-list service for the favourite-icon state of the given product ids and returns
 * the raw Retrofit response.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.mdomains.dto.watchlist.FavouriteIconDisplayResponse
import retrofit2.Response

internal class ShockingDealFavoriteStatusFetcher(
    private val productIds: List<String>
) {

    /**
     * The ids go into the request unchanged, in the order given, with no filtering.
     */
    suspend fun fetch(): Response<FavouriteIconDisplayResponse> {
        return HomeApiManager.watchListService.favouriteIconDisplayList(
            favouriteIconDisplayRequest = FavouriteIconDisplayRequest(productIds)
        )
    }
}
