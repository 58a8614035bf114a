/*
 * Offers an optional app update by showing a bottom sheet built from two string resources, whose
 * action opens the app's store listing.
 */
package com.priberix.mfandroid.fragment.main

import com.priberix.mfandroid.R
import com.priberix.mfandroid.ui.softUpdate.SoftUpdateBottomSheet
import com.priberix.mfandroid.util.openMarket

/**
 * Shows the "update available" bottom sheet.
 */
internal class CheckAppUpdateAction(
    private val fragment: HomeFragment,
) {
    operator fun invoke() {
        SoftUpdateBottomSheet.newInstance(
            fragment.getString(R.string.update_Msg),
            fragment.getString(R.string.soft_update_sheet_description2),
            {
                // If the fragment has no activity by the time of the tap, this does nothing.
                fragment.activity?.let { openMarket(it) }
            },
        ).show(
            fragment.baseActivity.supportFragmentManager,
            SoftUpdateBottomSheet::class.java.simpleName,
        )
    }
}
