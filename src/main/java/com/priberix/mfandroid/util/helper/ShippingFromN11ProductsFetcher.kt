/*
 * Fetches shipping-from-N11 products from the home-page service, treating the argument string as
 * the user id.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealsResponse
import kotlin.text.toLongOrNull
import retrofit2.Response

internal class ShippingFromN11ProductsFetcher(
    private val arguments: String
) {
    suspend fun fetch(): Response<HomePageShockingDealsResponse> {
        // Text that is not a valid Long, such as "abc", becomes null instead of throwing.
        val userId = arguments.toLongOrNull()
        return HomeApiManager.homePageService.getShippingFromN11Products(userId)
    }
}
