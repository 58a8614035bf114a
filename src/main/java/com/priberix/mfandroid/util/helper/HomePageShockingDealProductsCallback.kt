/*
 * Resumes a cancellable coroutine with the shocking-deals response wrapped as a dynamic component
 * model tagged by componentType, or with null data when there are no deal products.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealsResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class HomePageShockingDealProductsCallback(
    private val continuation: CancellableContinuation<DynamicComponentsTypeModel>,
    private val componentType: String
) : (HomePageShockingDealsResponse) -> Unit {
    override fun invoke(response: HomePageShockingDealsResponse) {
        // If the coroutine was already cancelled, resume drops this value; resuming a live one
        // twice throws, so invoke must run only once.
        continuation.resume(
            response.homePageShockingDealProducts?.let {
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
