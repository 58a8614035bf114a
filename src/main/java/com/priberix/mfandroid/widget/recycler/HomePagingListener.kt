/*
 * Abstract scroll listener that shows the bottom navigation bar on upward scrolls and hides it on
 * downward ones, and calls onLoadMore as the last visible position passes a rising threshold.
 * Subclasses supply both callbacks. The threshold starts at position 3.
 */
package com.priberix.mfandroid.widget.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class HomePagingListener(
    val linearLayoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    abstract fun onLoadMore(itemIndex: Int, loadIndex: Int)
    abstract fun changeBottomNavBarVisibility(isShow: Boolean)

    private var previousTotal = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var lastVisibleItem: Int = 0
    private var lastShowedItem = 3

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        visibleItemCount = recyclerView.childCount
        totalItemCount = linearLayoutManager.itemCount
        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

        // A dy of zero changes nothing, so layout passes that report no movement leave the bar as
        // it is.
        if (dy < 0) {
            changeBottomNavBarVisibility(true)
        } else if (dy > 0) {
            changeBottomNavBarVisibility(false)
        }
        // This fires at most once per event: when the last visible position is 3, it calls
        // onLoadMore(3, 4) and moves the threshold to 4. A jump to position 6 still gives one
        // call, and later events catch up.
        if (lastVisibleItem >= lastShowedItem) {
            onLoadMore(lastShowedItem, lastShowedItem.plus(1))
            ++lastShowedItem
        }
    }

    fun reset() {
        previousTotal = 0
    }
}
