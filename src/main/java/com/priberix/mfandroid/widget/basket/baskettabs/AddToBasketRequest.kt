/*
 * Forwards the parameter map unchanged to addToCart, returning its suspended result.
 */
package com.priberix.mfandroid.widget.basket.baskettabs

import com.priberix.mfandroid.retrofit.service.CartService

suspend fun addToBasketRequest(
    service: CartService,
    paramMap: HashMap<String, Any>
) = service.addToCart(paramMap)
