/*
 * Suspending wrapper that sends the given parameter map to the benefit service's apply call and
 * returns the raw Retrofit response unchanged.
 */
package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.benefit.NBenefitsResponse
import com.priberix.mfandroid.retrofit.service.BenefitListService
import retrofit2.Response

internal suspend fun BasketFragment.applyBenefitRequest(
    service: BenefitListService,
    paramMap: Map<String, @JvmSuppressWildcards Any>,
): Response<NBenefitsResponse> {
    return service.applyBenefits(paramMap)
}
