/*
 * Turns a brands-area response into a DynamicComponentsTypeModel keyed by titleContentId and
 * resumes a suspended coroutine with it. An instance should be invoked only once, since a
 * continuation may be resumed only once.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageBrandsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HomePageBrandsAreaCallback(
    private val continuation: Continuation<DynamicComponentsTypeModel?>,
    private val titleContentId: String,
) : (HomePageBrandsResponse) -> Unit {
    override fun invoke(homePageBrandsResponse: HomePageBrandsResponse) {
        // An empty brands list still resumes, with a null payload, so the waiting coroutine does
        // not stay suspended.
        if (homePageBrandsResponse.homePageBrands.isNotEmpty()) {
            continuation.resume(
                DynamicComponentsTypeModel(
                    titleContentId,
                    homePageBrandsResponse,
                )
            )
        } else {
            continuation.resume(
                DynamicComponentsTypeModel(
                    titleContentId,
                    null,
                )
            )
        }
    }
}
