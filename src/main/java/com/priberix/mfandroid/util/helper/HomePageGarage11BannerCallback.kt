/*
 * Adapts a callback that delivers a garage-11 banner response into a coroutine result, resuming
 * the waiting caller with a dynamic component model tagged by componentType.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_garage_banner.HomePageGarage11BannerResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HomePageGarage11BannerCallback(
    private val continuation: Continuation<DynamicComponentsTypeModel>,
    private val componentType: String
) : (HomePageGarage11BannerResponse) -> Unit {
    override fun invoke(response: HomePageGarage11BannerResponse) {
        continuation.resume(
            response.homePageGarage11Banner?.let {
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
