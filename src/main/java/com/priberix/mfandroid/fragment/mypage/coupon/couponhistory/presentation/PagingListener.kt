/*
 * Calls loadNextPage when a RecyclerView's scroll state changes and the end of the list is on
 * screen, unless the caller has flagged loading or last page. Callers must keep both flags up to
 * date; currentPage is only stored here.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PagingListener : RecyclerView.OnScrollListener() {
    var currentPage: Int = 0
    private var isLastPage = false
    private var isLoading = false

    fun isLastPage(isLastPage: Boolean) {
        this.isLastPage = isLastPage
    }

    fun isLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Throws ClassCastException if the RecyclerView uses any other layout manager.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val childCount = linearLayoutManager.childCount
        val itemCount = linearLayoutManager.itemCount
        val firstCompletelyVisibleItemPosition =
            linearLayoutManager.findFirstVisibleItemPosition()
        if (!isLoading && !isLastPage) {
            // For example, 5 children visible from position 15 with 20 items gives 20 >= 20, so a
            // page loads. A position of -1 (no position) and lists under 10 items never page.
            if (childCount + firstCompletelyVisibleItemPosition >= itemCount && firstCompletelyVisibleItemPosition >= 0 && itemCount >= 10) {
                loadNextPage()
            }
        }
    }

    abstract fun loadNextPage()
}
