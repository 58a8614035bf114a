/*
 * Adds one listing product to the watch list by sending a forgery token, this device's id and the
 * product's id in a single service request.
 */
package com.priberix.mfandroid.partner.catalog.presentation

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

class AddProductToWatchListCall(
    private val watchListService: WatchListService,
    private val token: Token,
    private val product: ProductListingItemDTO
) {
    suspend operator fun invoke(): Response<BaseResponse> {
        // The token is fixed at construction, so it must be fetched before this object is built.
        return watchListService.addProductWatchList(token.forgeryToken, DEVICE_ID(), product.id)
    }
}
