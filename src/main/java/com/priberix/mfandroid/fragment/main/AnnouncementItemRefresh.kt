/*
 * Redraws one row of the home adapter, switching to the main dispatcher because adapter
 * notifications must run on the UI thread.
 */
package com.priberix.mfandroid.fragment.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeFragment.notifyAnnouncementItemChanged(announcementItemIndex: Int) {
    withContext(Dispatchers.Main) {
        homeAdapter?.notifyItemChanged(announcementItemIndex)
    }
}
