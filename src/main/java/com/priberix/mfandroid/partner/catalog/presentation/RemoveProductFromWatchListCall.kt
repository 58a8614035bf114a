/*
 * Removes one listing product from the watch lists, authenticating the request with a forgery
 * token given at construction plus this device's id.
 */
package com.priberix.mfandroid.partner.catalog.presentation

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

class RemoveProductFromWatchListCall(
    private val watchListService: WatchListService,
    private val token: Token,
    private val productListingItemDTO: ProductListingItemDTO
) {
    suspend operator fun invoke(): Response<SuccessResponse> {
        // Only the product's id identifies what to remove; the token must already be valid, since
        // nothing here refreshes it.
        return watchListService.removeProductFromLists(
            token.forgeryToken,
            DEVICE_ID(),
            productListingItemDTO.id
        )
    }
}
