/*
 * Starts the fragment's shocking deals countdown, passing it the remaining time in milliseconds
 * taken from the response.
 */
package com.priberix.mfandroid.fragment.main

import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealsResponse

internal class StartShockingDealsCountdownAction(
    private val fragment: HomeFragment,
    private val response: HomePageShockingDealsResponse,
) {
    operator fun invoke() {
        fragment.startShockingDealsCountdownTimer(response.remainingTimeMillis)
    }
}
