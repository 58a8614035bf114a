/*
 * Suspending wrapper that queries the benefit service with the given parameter map and returns its
 * raw Retrofit response without inspecting status or body.
 */
package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.benefit.NBenefitsResponse
import com.priberix.mfandroid.retrofit.service.BenefitListService
import retrofit2.Response

private suspend fun BasketFragment.getBenefits(
    service: BenefitListService,
    paramMap: Map<String, @JvmSuppressWildcards Any>,
): Response<NBenefitsResponse> {
    return service.getBenefits(paramMap)
}
