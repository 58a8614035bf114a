/*
 * Lets a list-backed adapter scroll without end by reporting a huge item count and mapping each
 * position back onto the real items with modulo.
 */
package com.priberix.mfandroid.view

interface InfiniteScrollAdapter<T> {

    fun getItemsToScroll(): List<T>

    fun getActualItem(position: Int): T {
        return getItemsToScroll()[getActualItemPosition(position)]
    }

    /**
     * With 3 items, position 7 maps to 7 % 3 = 1, the second item.
     */
    fun getActualItemPosition(position: Int): Int {
        return position % getActualCount()
    }

    fun getActualCount(): Int {
        return getItemsToScroll().size
    }

    /**
     * Returns 0 for an empty list, so no positions are asked for and the modulo never divides by
     * zero.
     */
    fun getScrollCount(): Int {
        getItemsToScroll()?.let {
            if (it.isNotEmpty()) {
                return Int.MAX_VALUE
            }
        }
        return 0
    }

}
