/*
 * Fetches one watch-list page through the fragment's watchListService, sending the forgery token
 * and DEVICE_ID(); callers run it in a coroutine and inspect the raw Response.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.result.WatchAndAlarmListResponse
import com.priberix.mfandroid.util.DEVICE_ID

import retrofit2.Response

suspend fun FavoritesFragment.fetchFavoriteItemsPage(
    token: Token,
    pageNumber: Int,
): Response<WatchAndAlarmListResponse> = watchListService.getProductWatchList(
    token.forgeryToken,
    DEVICE_ID(),
    pageNumber,
    false,
)
