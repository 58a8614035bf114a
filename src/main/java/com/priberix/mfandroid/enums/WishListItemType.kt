/*
 * Lists wish list item kinds, some of which carry a string resource used as a display label.
 */
package com.priberix.mfandroid.enums

import android.content.Context
import com.priberix.mfandroid.R

enum class WishListItemType(private val resourceAddress: Int = 0) {
    WATCH,
    WISH(R.string.wishlist_wish_list_title),
    COMPETITION(R.string.wishlist_competition_list_title),
    SHARED,
    ALARM;

    /**
     * Only WISH and COMPETITION pass a resource; the others keep the default ID 0, so call this
     * only for those two.
     */
    fun getLabel(context: Context): String {
        return context.resources.getString(resourceAddress)
    }
}
