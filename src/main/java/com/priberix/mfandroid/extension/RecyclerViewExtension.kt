/*
 * Wires a RecyclerView and scans its attached children. attach and detach set and clear the
 * adapter, decoration and scroll listeners. forEachVisible runs an action on the main dispatcher.
 * observeFirstVisibility shares a seen-id set and a dirty flag between a RecyclerView scroll
 * listener and a ViewTreeObserver scroll-changed listener, both triggering scans until dispose is
 * called.
 */
package com.priberix.mfandroid.extension

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.view.doOnAttach
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun <T : RecyclerView.ViewHolder> RecyclerView.attach(
    adapter: RecyclerView.Adapter<T>,
    decorator: ItemDecoration? = null,
    scrollListener: RecyclerView.OnScrollListener? = null,
) {
    this.adapter = adapter
    decorator
        ?.let(::addItemDecoration)
    scrollListener
        ?.let(::addOnScrollListener)
}

fun RecyclerView.detach() {
    adapter = null
    layoutManager = null
    clearOnScrollListeners()
    // Only the decoration at index 0 is removed; any others stay attached.
    if (itemDecorationCount > 0) {
        getItemDecorationAt(0)
            .let(::removeItemDecoration)
    }
}

/**
 * Reified T lets `is T` filter holders; Main.immediate skips a redispatch when already on the main
 * thread, and the result counts the matching holders.
 */
suspend inline fun <reified T : RecyclerView.ViewHolder> RecyclerView.forEachVisible(
    crossinline action: (T) -> Unit,
): Int = withContext(Dispatchers.Main.immediate) {
    var count = 0
    for (i in 0 until childCount) {
        val child = getChildAt(i) ?: continue
        val holder = getChildViewHolder(child)
        if (holder is T) {
            action(holder)
            count++
        }
    }
    count
}

/**
 * One-time impression tracking for RecyclerView:
 * - Call observeFirstVisibility() after adapter + layoutManager are set.
 * - Uses the adapter's stable item id as the unique tag.
 * - Returns a FirstSeenTracker; asks for a Boolean from callback `onFirstSeen(position)`:
 *      true  -> tag is marked as seen (won't trigger again)
 *      false -> do NOT mark as seen (will be retried next scan)
 */
fun RecyclerView.observeFirstVisibility(
    visibleFraction: Float = 1f,
    onFirstSeen: (position: Int) -> Boolean
): FirstSeenTracker {
    val adapter = requireNotNull(this.adapter) { "Set adapter before observeFirstVisibility()" }
    require(adapter.hasStableIds()) {
        "Adapter must use stable IDs (setHasStableIds + getItemId)."
    }
    require(visibleFraction in 0f..1f)

    val seen = hashSetOf<Long>()
    // Starts false, so items visible before the first scroll event are not reported.
    var dirty = false
    val rect = Rect()

    fun scanVisible() {
        if (!dirty) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // A 200 px tall child with 150 px on screen gives 0.75, skipped under the default 1f
            // threshold.
            if (visibleFraction(rect, this, child) < visibleFraction) continue
            val position = getChildViewHolder(child).bindingAdapterPosition
            // bindingAdapterPosition is NO_POSITION while adapter updates are pending; such
            // children wait for a later scan.
            if (position == RecyclerView.NO_POSITION || position < 0 || position >= adapter.itemCount) continue
            val id = adapter.getItemId(position).takeIf { it != RecyclerView.NO_ID } ?: continue
            // Already seen ids skip the callback; a callback that throws counts as false, so the
            // item is offered again next scan.
            if (id !in seen && runCatching { onFirstSeen(position) }.getOrElse { false }) {
                seen += id
            }
        }
    }

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING ||
                newState == RecyclerView.SCROLL_STATE_SETTLING
            ) {
                dirty = true
            }
            // A scan also runs when scrolling stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) scanVisible()
        }

        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            dirty = true
            scanVisible()
        }
    }
    addOnScrollListener(scrollListener)

    // The observer is captured now and again on attach, where a floating observer is merged into
    // the window's one, so dispose removes the listener from the instance that holds it.
    var treeObserver = viewTreeObserver
    val layoutListener = ViewTreeObserver.OnScrollChangedListener {
        dirty = true
        scanVisible()
    }
    treeObserver.addOnScrollChangedListener(layoutListener)
    doOnAttach { treeObserver = it.viewTreeObserver }

    return object : FirstSeenTracker {
        /**
         * Clearing the ids lets every item fire again.
         */
        override fun reset() = seen.clear()
        override fun dispose() {
            this@observeFirstVisibility.removeOnScrollListener(scrollListener)
            // Removing a listener from a dead ViewTreeObserver throws IllegalStateException, hence
            // the isAlive check.
            if (treeObserver.isAlive) treeObserver.removeOnScrollChangedListener(layoutListener)
        }
    }
}

/**
 * Measures along the LinearLayoutManager's axis; other layout managers use height, e.g. a
 * horizontal child 300 px wide with 120 px visible gives 0.4.
 */
private fun visibleFraction(rect: Rect, parent: RecyclerView, child: View): Float {
    if (!child.isShown) return 0f
    if (!child.getGlobalVisibleRect(rect)) return 0f
    val lm = parent.layoutManager as? LinearLayoutManager
    val visible = if (lm != null && lm.orientation == RecyclerView.HORIZONTAL) {
        (rect.right - rect.left).coerceAtLeast(0)
    } else {
        (rect.bottom - rect.top).coerceAtLeast(0)
    }
    val total = if (lm != null && lm.orientation == RecyclerView.HORIZONTAL) child.width else child.height
    // A zero-sized child reports 0 instead of dividing by zero.
    if (total <= 0) return 0f
    return visible.toFloat() / total.toFloat()
}
