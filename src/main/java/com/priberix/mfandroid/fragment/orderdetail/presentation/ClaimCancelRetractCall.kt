/*
 * Retracts a claim cancellation by its id through an OrderService built on the N11Interceptor
 * chain, and returns a plain BaseResponse wrapped in a Retrofit Response.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.OrderService
import retrofit2.Response

internal suspend fun claimCancelRetractCall(claimCancelId: Long): Response<BaseResponse> {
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
    // claimCancelId is sent exactly as given, with no check for zero or negative ids before the
    // request goes out.
    return service.claimCancelRetract(claimCancelId)
}
