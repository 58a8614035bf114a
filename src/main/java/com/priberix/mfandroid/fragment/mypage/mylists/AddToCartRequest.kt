/*
 * Passes the caller-built params map unchanged to CartService.addToCart and returns the raw
 * Retrofit response without checking its status.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

internal suspend fun WishListDetailFragment.addToCartRequest(
    cartService: CartService,
    params: HashMap<String, Any>,
): Response<CardResponse> = cartService.addToCart(params)
