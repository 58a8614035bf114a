/*
 * Fetches SKU modal details by group and seller ID; a null model sends 0 for both.
 */
package com.priberix.mfandroid.widget.basket.baskettabs

import com.priberix.mfandroid.retrofit.service.CartService

suspend fun getSkuModalDetailRequest(
    service: CartService,
    model: BasketTabProductModel?
) = service.getSkuModalDetail(
    model?.groupId ?: 0L,
    model?.sellerId ?: 0L,
)
