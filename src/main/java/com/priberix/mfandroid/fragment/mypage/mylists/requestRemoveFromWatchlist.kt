/*
 * Deletes a watch-list entry by the entry's own id rather than a product id, converting that id to
 * a string for the call; it suspends and returns the raw Retrofit Response.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.product.watchlist.ProductWatchListDTO
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.util.DEVICE_ID

import retrofit2.Response

suspend fun FavoritesFragment.requestRemoveFromWatchlist(
    token: Token,
    productWatchList: ProductWatchListDTO,
): Response<BaseResponse> = watchListService.deleteProductWatchList(
    token.forgeryToken,
    DEVICE_ID(),
    productWatchList.id.toString(),
)
