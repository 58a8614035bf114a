package com.priberix.mfandroid.widget.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the last item comes on screen, unless a page is loading or the last
 * page is in.
 */
abstract class PaginationScrollListener(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    abstract val isLastPage: Boolean
    abstract val isLoading: Boolean

    abstract fun loadNextPage()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (isLoading || isLastPage) return
        val visible = layoutManager.childCount
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first >= 0 && visible + first >= layoutManager.itemCount) {
            loadNextPage()
        }
    }
}
