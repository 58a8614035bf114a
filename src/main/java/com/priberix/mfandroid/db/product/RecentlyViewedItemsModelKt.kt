/*
 * Keeps item ids unique with the newest at index 0 and at most 50 items: re-adding an id moves it
 * to the front, and a 51st item drops the last.
 */
package com.priberix.mfandroid.db.product

fun RecentlyViewedItemsModel.add(item: RecentlyViewedItem) {
    this.remove(item.id)
    items.add(0, item)
    if (items.size > 50) {
        items.removeAt(items.size - 1)
    }
}

fun RecentlyViewedItemsModel.remove(productId: Long?) {
    productId?.let{ safeProductId ->
        this.items.removeAll { it.id == safeProductId }
    }
}
