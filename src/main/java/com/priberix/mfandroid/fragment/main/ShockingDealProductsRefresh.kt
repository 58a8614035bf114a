/*
 * Refetches data for the homePageShockingDealProduct entry, stores it on that entry, then passes
 * the row index and the response to showShockingDealProducts to redraw the row and restart the
 * countdown.
 */
package com.priberix.mfandroid.fragment.main

import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealsResponse

internal suspend fun HomeFragment.refreshShockingDealProducts() {
    val shockingDealModel = customViewDataList.firstOrNull {
        it.typeName == "homePageShockingDealProduct"
    } ?: return

    val result = homeApiManager?.getHomePageShockingDealProducts("homePageShockingDealProduct")
    // A null manager, a null result or data of another type leaves null, which is stored on the
    // entry and passed on.
    val data = result?.data as? HomePageShockingDealsResponse
    shockingDealModel.data = data
    val shockingDealItemIndex = customViewDataList.indexOfFirst { it.typeName == "homePageShockingDealProduct" }
    showShockingDealProducts(shockingDealItemIndex, data)
}
