/*
 * Calls removeProductFromLists with the product's id, the forgery token and DEVICE_ID(), returning
 * a SuccessResponse body rather than BaseResponse; callers suspend and check the Response.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.util.DEVICE_ID

import retrofit2.Response

suspend fun FavoritesFragment.requestRemoveProductFromWatchList(
    token: Token,
    productCardDTO: ProductListingItemDTO,
): Response<SuccessResponse> = watchListService.removeProductFromLists(
    token.forgeryToken,
    DEVICE_ID(),
    productCardDTO.id,
)
