/*
 * Bridges a reels-area response callback to a suspended coroutine, resuming it with a dynamic
 * component model named by componentType whose data is the response or null.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageReelsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HomePageReelsAreaCallback(
    private val continuation: Continuation<DynamicComponentsTypeModel>,
    private val componentType: String
) : (HomePageReelsResponse) -> Unit {
    override fun invoke(response: HomePageReelsResponse) {
        continuation.resume(
            response.homePageReelsArea?.let {
                // A null reels list and an empty one both reach the elvis fallback, so either case
                // gives data = null.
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
