/*
 * On the main dispatcher, redraws the shocking deals row and starts the countdown timer from the
 * response's remaining milliseconds, passing null when there is no response.
 */
package com.priberix.mfandroid.fragment.main

import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeFragment.showShockingDealProducts(
    shockingDealsItemIndex: Int,
    shockingDealsResponse: HomePageShockingDealsResponse?
) {
    withContext(Dispatchers.Main) {
        homeAdapter?.notifyItemChanged(shockingDealsItemIndex)
        startShockingDealsCountdownTimer(shockingDealsResponse?.remainingTimeMillis)
    }
}
