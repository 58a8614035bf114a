package com.priberix.mfandroid.widget.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled near its end. Pages count up from
 * [startPage]; the listener waits for the list to grow before it asks for the page after.
 */
abstract class EndlessRecyclerScrollListener @JvmOverloads constructor(
    private val layoutManager: LinearLayoutManager,
    private val startPage: Int = 1
) : RecyclerView.OnScrollListener() {

    private var currentPage = startPage
    private var previousTotal = 0
    private var loading = true

    abstract fun onLoadMore(currentPage: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val totalItemCount = layoutManager.itemCount
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (!loading && totalItemCount > 0 && lastVisible + VISIBLE_THRESHOLD >= totalItemCount) {
            currentPage++
            loading = true
            onLoadMore(currentPage)
        }
    }

    /** Starts over from the first page, for a list that was emptied and is filled again. */
    fun reset() {
        currentPage = startPage
        previousTotal = 0
        loading = true
    }

    private companion object {
        const val VISIBLE_THRESHOLD = 5
    }
}
