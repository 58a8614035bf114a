/*
 * Contract for a view that shows a deal with optional root and close actions, switches display on
 * or off, and toggles its collapsed form.
 */
package com.priberix.mfandroid.fragment.main

import com.priberix.mfandroid.mdomains.dto.homepage.DealOfDayDTO

interface DealOfDayViewHandler {
    fun showDeal(
        deal: DealOfDayDTO?,
        onRootClick: Runnable?,
        onCloseClick: Runnable?
    )

    fun shouldDisplayDealOfDay(shouldDisplay: Boolean)

    fun setDealCollapsedViewVisible(isVisible: Boolean)
}
