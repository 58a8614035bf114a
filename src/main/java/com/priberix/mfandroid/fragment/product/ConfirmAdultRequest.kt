/*
 * Forwards the caller's string parameters unchanged to ProductService.confirmAdult and returns the
 * raw Response for the caller to inspect.
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.retrofit.service.ProductService
import retrofit2.Response

suspend fun confirmAdult(service: ProductService, params: Map<String, String>): Response<SuccessResponse> =
    service.confirmAdult(params)
