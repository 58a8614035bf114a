/*
 * Retracts a claim return by its id, following the same steps as the cancel-retract call but
 * calling claimReturnRetract on the OrderService.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.OrderService
import retrofit2.Response

/**
 * A new client is built per call and the Response is left unchecked.
 */
internal suspend fun claimReturnRetractCall(claimReturnId: Long): Response<BaseResponse> {
    // The service comes from a Retrofit instance whose client runs N11Interceptor around
    // N11RequestDecorator and AuthorizationParamGeneratorImpl.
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
    // A status outside 2xx comes back as a Response rather than an exception, and claimReturnId is
    // sent with no check for zero or negative values.
    return service.claimReturnRetract(claimReturnId)
}
