/*
 * Passes the caller-built parameter map straight to CartService.addToCart and returns the raw
 * Response without checking it.
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

suspend fun addToCart(
    service: CartService,
    paramMap: HashMap<String, Any>
): Response<CardResponse> =
    service.addToCart(paramMap)
