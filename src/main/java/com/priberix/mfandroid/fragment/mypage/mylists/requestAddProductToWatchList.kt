/*
 * Adds the given product to the watch list by its id, sending the token's forgery value and
 * DEVICE_ID(); it suspends and returns the Retrofit Response without checking it.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.util.DEVICE_ID

import retrofit2.Response

suspend fun FavoritesFragment.requestAddProductToWatchList(
    token: Token,
    product: ProductListingItemDTO,
): Response<BaseResponse> = watchListService.addProductWatchList(
    token.forgeryToken,
    DEVICE_ID(),
    product.id,
)
