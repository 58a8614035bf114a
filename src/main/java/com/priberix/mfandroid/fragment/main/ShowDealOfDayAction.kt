/*
 * Shows the deal-of-day bottom sheet when the response carries a deal. Otherwise it turns the deal
 * off and asks the home activity for a campaign popup, but only while the fragment is attached,
 * started and its state is not yet saved.
 */
package com.priberix.mfandroid.fragment.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.priberix.mfandroid.activity.base.NHomeActivity
import com.priberix.mfandroid.mdomains.dto.homepage.DealOfDayResponse

internal class ShowDealOfDayAction(
    private val fragment: HomeFragment,
    private val owner: LifecycleOwner,
    private val deal: DealOfDayResponse?,
) {
    operator fun invoke() {
        // Each guard returns without effect, so a call arriving after the view is gone, before
        // STARTED or after state is saved changes nothing.
        if (!fragment.isAdded || fragment.view == null) return
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (fragment.parentFragmentManager.isStateSaved) return

        if (deal?.dealOfDayDTO != null) {
            fragment.dealOfDayDTO = deal?.dealOfDayDTO
            fragment.showDealBottomSheet(true)
        } else {
            fragment.neverShowDealOfDayPopUp = true
            fragment.dealOfDayViewHandler?.shouldDisplayDealOfDay(false)
            (fragment.activity as? NHomeActivity)?.fetchCustomCampaignPopup()
        }
    }
}
