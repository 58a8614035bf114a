package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.mdomains.dto.watchlist.FavouriteIconDisplayResponse
import retrofit2.Response

/**
 * Fetches favourite icon display flags for the given items.
 */
internal suspend fun fetchFavouriteIconDisplay(skus: List<String>): Response<FavouriteIconDisplayResponse> =
    HomeApiManager
        .watchListService
        .favouriteIconDisplayList(
            FavouriteIconDisplayRequest(
                productIds = skus
            )
        )
