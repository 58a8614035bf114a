/*
 * Sends the fragment's current quantity params plus its selected bundle ids and products to the
 * cart selection call, returning the raw Retrofit response.
 */
package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

internal suspend fun selectCartItems(
    service: CartService,
    fragment: BasketFragment,
): Response<ShoppingCartResponse> {
    return service.selectCartItems(
        fragment.newQuantityParams,
        fragment.selectedBundleIdList,
        fragment.selectedProductList
    )
}
