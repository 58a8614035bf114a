/*
 * Resumes a suspended coroutine with the top-banner response wrapped in a dynamic component model
 * tagged by componentType, or with null data when the banner is absent.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_top_banner.HomePageTopBannerResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HomePageTopBannerCallback(
    private val continuation: Continuation<DynamicComponentsTypeModel>,
    private val componentType: String
) : (HomePageTopBannerResponse) -> Unit {
    override fun invoke(response: HomePageTopBannerResponse) {
        continuation.resume(
            response.homePageTopBanner?.let {
                 DynamicComponentsTypeModel(
                    typeName = componentType,
                    data = response
                )
            } ?: DynamicComponentsTypeModel(
                typeName = componentType,
                data = null
            )
        )
    }
}
