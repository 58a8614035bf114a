/*
 * Posts a bundle cancellation through an OrderService built on the same N11Interceptor and
 * AuthorizationParamGeneratorImpl chain, and hands back the Response carrying an
 * OrderDetailsResponse.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.mdomains.dto.result.order.OrderDetailsResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.OrderService
import java.util.HashMap
import retrofit2.Response

internal suspend fun cancelBundleCall(paramMap: HashMap<String, Any>): Response<OrderDetailsResponse> {
    // A fresh HTTP client and Retrofit instance are created here on each invocation, which adds
    // setup cost to every cancellation.
    val service: OrderService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(
                    AuthorizationParamGeneratorImpl(),
                    false
                )
            )
        )
    ).create(OrderService::class.java)
    // The body is null when the status is not successful, so callers must check isSuccessful
    // before using the order details.
    return service.cancelBundle(paramMap)
}
