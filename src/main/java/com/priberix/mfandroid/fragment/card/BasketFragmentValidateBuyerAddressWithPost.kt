/*
 * Validates a buyer address by posting the parameter map after running it through
 * checkMapValuesIsEmpty, and returns the raw Retrofit response.
 */
package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.util.checkMapValuesIsEmpty
import retrofit2.Response

internal suspend fun validateBuyerAddressWithPost(
    service: CartService,
    paramMap: Map<String, Any?>,
): Response<BaseResponse> {
    val m = paramMap.checkMapValuesIsEmpty()
    return service.validateBuyerAddressWithPost(m)
}
