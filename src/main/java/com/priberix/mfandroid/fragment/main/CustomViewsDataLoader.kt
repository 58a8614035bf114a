/*
 * Fills in data for the custom view entries from start up to end, fetching each one in turn on the
 * IO dispatcher.
 */
package com.priberix.mfandroid.fragment.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads data for the custom view components in the given range (suspend).
 */
internal class CustomViewsDataLoader(
    private val start: Int,
    private val end: Int,
    private val fragment: HomeFragment,
) {
    suspend operator fun invoke() {
        // The end index is excluded, and indexes past the list are skipped; with start 3, end 6
        // and size 5, indexes 3 and 4 are fetched and the last requested position ends at 4.
        for (i in start until end) {
            if (i < fragment.customViewDataList.size) {
                fragment.lastDataRequestedViewPosition = i
                fragment.customViewDataList[i].apply {
                    this.isFetching = false
                    // Each fetch is awaited before the next index starts, and a null result is
                    // stored as data.
                    data = withContext(Dispatchers.IO) {
                        CustomViewDataFetch(fragment, this@apply)()
                    }
                }
            }
        }
    }
}
