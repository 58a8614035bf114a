/*
 * Turns a shocking-deals response into a dynamic component model for the given type and resumes
 * the waiting coroutine with it.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealsResponse
import kotlin.Result
import kotlin.coroutines.Continuation

internal class ShippingFromN11ProductsResultHandler(
    private val continuation: Continuation<DynamicComponentsTypeModel?>,
    private val type: String
) : (HomePageShockingDealsResponse) -> Unit {

    override fun invoke(response: HomePageShockingDealsResponse) {
        // A null or empty product list resumes with a null payload. The return keeps the
        // continuation from being resumed twice.
        if (response.homePageShockingDealProducts.isNullOrEmpty()) {
            continuation.resumeWith(Result.success(DynamicComponentsTypeModel(type, null)))
            return
        }
        continuation.resumeWith(
            Result.success(DynamicComponentsTypeModel(type, response))
        )
    }
}
