/*
 * Pages the favorites list: on each load-more call it stores the page on the fragment, then
 * fetches that page if it is still in range.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener

internal class FavoritesFragmentEndlessScrollListener(
    private val fragment: FavoritesFragment,
    layoutManager: RecyclerView.LayoutManager,
) : EndlessRecyclerScrollListener(layoutManager as LinearLayoutManager, 0) {
    override fun onLoadMore(currentPage: Int) {
        fragment.mCurrentPage = currentPage
        // The response is null until a first page has loaded; with pageCount 3, page 4 fetches
        // nothing.
        if (fragment.watchAndAlarmListResponse != null) {
            if (currentPage <= fragment.watchAndAlarmListResponse!!.pagination.pageCount) {
                fragment.getFavoriteItems(fragment.mCurrentPage)
            }
        }
    }
}
