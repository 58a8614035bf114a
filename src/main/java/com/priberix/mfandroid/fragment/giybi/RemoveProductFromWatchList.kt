/*
 * Removes one product from watch lists through WatchListService, sending the token's forgery
 * token, the current device ID and the product's id.
 */
package com.priberix.mfandroid.fragment.giybi

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

suspend fun removeProductFromWatchList(
    watchListService: WatchListService,
    token: Token,
    productListingItemDTO: ProductListingItemDTO
): Response<SuccessResponse> {
    // No status check happens here; the caller reads success or failure from the returned
    // Response.
    return watchListService.removeProductFromLists(
        token.forgeryToken,
        DEVICE_ID(),
        productListingItemDTO.id
    )
}
