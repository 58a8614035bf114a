/*
 * Finds the announcementService entry in customViewDataList, refetches its data through
 * homeApiManager and stores it on that entry, then asks the adapter to redraw that row.
 */
package com.priberix.mfandroid.fragment.main

internal suspend fun HomeFragment.refreshAnnouncementArea() {
    val announcementModel = customViewDataList.firstOrNull {
        it.typeName == "announcementService"
    }

    if (announcementModel != null) {
        // If homeApiManager or the response is null, the entry's data is set to null and any
        // earlier value is cleared.
        val announcementResult = (homeApiManager?.getAnnouncementService("announcementService"))?.data
        announcementModel.data = announcementResult
    }
    val announcementItemIndex = customViewDataList.indexOfFirst { it.typeName == "announcementService" }
    notifyAnnouncementItemChanged(announcementItemIndex)
}
