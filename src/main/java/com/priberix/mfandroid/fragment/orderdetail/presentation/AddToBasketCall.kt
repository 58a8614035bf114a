/*
 * Sends an add-to-cart request through a CartService whose client runs N11Interceptor over
 * N11RequestDecorator and AuthorizationParamGeneratorImpl, and returns the raw Retrofit Response.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.CartService
import java.util.HashMap
import retrofit2.Response

internal suspend fun addToBasketCall(paramMap: HashMap<String, Any>): Response<CardResponse> {
    // The interceptor, HTTP client, Retrofit instance and service are all rebuilt on every call,
    // so nothing is shared between requests.
    val service: CartService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(
                    AuthorizationParamGeneratorImpl(),
                    false
                )
            )
        )
    ).create(CartService::class.java)
    // paramMap goes through unchanged, and a non-2xx status is returned rather than thrown, so
    // read the body only after checking isSuccessful.
    return service.addToCart(paramMap)
}
