/*
 * Sends one watch-list add request through the service, passing the token's forgeryToken,
 * DEVICE_ID() and the product's id, and returns its result.
 */
package com.priberix.mfandroid.fragment.giybi

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID

internal suspend fun addProductToWatchList(
    service: WatchListService,
    token: Token,
    product: ProductListingItemDTO
) = service.addProductWatchList(token.forgeryToken, DEVICE_ID(), product.id)
