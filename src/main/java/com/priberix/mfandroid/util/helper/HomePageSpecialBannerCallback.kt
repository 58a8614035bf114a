/*
 * Bridges a special-banner callback to a suspended coroutine, resuming it with a model named
 * componentType that carries the response only when mobile special banners exist.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_special_banner.HomePageSpecialBannerResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HomePageSpecialBannerCallback(
    private val continuation: Continuation<DynamicComponentsTypeModel>,
    private val componentType: String
) : (HomePageSpecialBannerResponse) -> Unit {
    override fun invoke(response: HomePageSpecialBannerResponse) {
        continuation.resume(
            response.mobileSpecialBanners?.let {
                // An empty list is treated like a missing one: the let returns null and the elvis
                // branch builds the model with data = null.
                if (it.isNotEmpty()) {
                    DynamicComponentsTypeModel(
                        typeName = componentType,
                        data = response
                    )
                } else null
            } ?: DynamicComponentsTypeModel(
                typeName = componentType,
                data = null
            )
        )
    }
}
