/*
 * Holds the fixed string names under which partner analytics events are reported, as compile-time
 * constants.
 */
package com.priberix.mfandroid.core.util.manager.analytics.event

object PartnerEventName {
    const val ADD_TO_CART = "add_to_cart"
    const val VIEW_ITEM_IN_LIST = "view_item_in_list"
    const val VIEW_ITEM = "view_item"

    const val PURCHASE = "purchase"
    const val APP_START = "app_start"
    const val SESSION_START = "session_start"
}
