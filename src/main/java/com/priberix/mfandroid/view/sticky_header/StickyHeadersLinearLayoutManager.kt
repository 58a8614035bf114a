package com.priberix.mfandroid.view.sticky_header

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager that pins the header of the section at the top, for adapters
 * that implement StickyHeaders. The pinned view is an extra child laid out over the list; the
 * next header pushes it up. It is taken out around the base class's work so the base class only
 * sees the list's own rows. Horizontal lists lay out as a plain LinearLayoutManager.
 */
class StickyHeadersLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private var stickyHeader: View? = null
    private var adapter: RecyclerView.Adapter<*>? = null

    // The layout manager has no adapter getter, so the adapter is kept as it is set or attached.
    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        adapter = newAdapter
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        adapter = view.adapter
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // The adapter may have changed, so the pinned view is rebuilt after every layout.
        removeStickyHeader(recycler)
        super.onLayoutChildren(recycler, state)
        if (!state.isPreLayout) updateStickyHeader(recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        removeStickyHeader(recycler)
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        updateStickyHeader(recycler)
        return scrolled
    }

    override fun findFirstVisibleItemPosition() = withoutHeader { super.findFirstVisibleItemPosition() }

    override fun findFirstCompletelyVisibleItemPosition() =
        withoutHeader { super.findFirstCompletelyVisibleItemPosition() }

    override fun findLastVisibleItemPosition() = withoutHeader { super.findLastVisibleItemPosition() }

    override fun findLastCompletelyVisibleItemPosition() =
        withoutHeader { super.findLastCompletelyVisibleItemPosition() }

    override fun computeVerticalScrollOffset(state: RecyclerView.State) =
        withoutHeader { super.computeVerticalScrollOffset(state) }

    override fun computeVerticalScrollExtent(state: RecyclerView.State) =
        withoutHeader { super.computeVerticalScrollExtent(state) }

    override fun computeVerticalScrollRange(state: RecyclerView.State) =
        withoutHeader { super.computeVerticalScrollRange(state) }

    private fun removeStickyHeader(recycler: RecyclerView.Recycler) {
        val header = stickyHeader ?: return
        (adapter as? StickyHeaders.ViewSetup)?.teardownStickyHeaderView(header)
        removeAndRecycleView(header, recycler)
        stickyHeader = null
    }

    private fun <R> withoutHeader(block: () -> R): R {
        val header = stickyHeader ?: return block()
        detachView(header)
        try {
            return block()
        } finally {
            attachView(header)
        }
    }

    private fun updateStickyHeader(recycler: RecyclerView.Recycler) {
        val headers = adapter as? StickyHeaders ?: return
        if (orientation != VERTICAL || childCount == 0) return
        val first = getChildAt(0) ?: return
        val firstPosition = getPosition(first)
        var headerPosition = firstPosition
        while (headerPosition >= 0 && !headers.isStickyHeader(headerPosition)) headerPosition--
        // No header above the first row, or the header row itself is fully in view: nothing to pin.
        if (headerPosition < 0) return
        if (headerPosition == firstPosition && getDecoratedTop(first) >= paddingTop) return

        val header = recycler.getViewForPosition(headerPosition)
        addView(header)
        measureChildWithMargins(header, 0, 0)
        val height = getDecoratedMeasuredHeight(header)
        var top = paddingTop
        // The next header on screen pushes the pinned one up as it arrives.
        for (i in 0 until childCount - 1) {
            val child = getChildAt(i) ?: continue
            val position = getPosition(child)
            if (position > headerPosition && headers.isStickyHeader(position)) {
                top = minOf(top, getDecoratedTop(child) - height)
                break
            }
        }
        layoutDecoratedWithMargins(header, paddingLeft, top, width - paddingRight, top + height)
        (headers as? StickyHeaders.ViewSetup)?.setupStickyHeaderView(header)
        stickyHeader = header
    }
}
