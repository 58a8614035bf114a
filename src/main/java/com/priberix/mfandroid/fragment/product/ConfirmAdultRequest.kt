package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.retrofit.service.ProductService
import retrofit2.Response

/**
 * Passes the params map through unchanged; the caller builds every field the endpoint expects.
 */
suspend fun confirmAdult(service: ProductService, params: Map<String, String>): Response<BaseResponse> =
    service.confirmAdult(params)
