/*
 * Maps each order status to its wire string, an icon resource and a label resource.
 */
package com.priberix.mfandroid.model.market

import com.priberix.mfandroid.R

/**
 * In every entry, value is spelled the same as the constant's name.
 */
enum class OrderItemStatus(val value: String, val iconRes: Int, val textRes: Int) {
    NEW("NEW", R.drawable.icon_order_status_new, R.string.market_11_order_status_new),
    COLLECTING("COLLECTING", R.drawable.icon_order_status_collecting, R.string.market_11_order_status_collecting),
    SHIPPING("SHIPPING", R.drawable.icon_order_status_shipping, R.string.market_11_order_status_shipping),
    SHIPPED("SHIPPED", R.drawable.icon_order_status_shipped, R.string.market_11_order_status_shipped),
    /**
     * COMPLETED uses the same icon and label as SHIPPED, so both statuses display identically.
     */
    COMPLETED("COMPLETED", R.drawable.icon_order_status_shipped, R.string.market_11_order_status_shipped),
    CANCELLED("CANCELLED", R.drawable.icon_order_status_cancelled, R.string.market_11_order_status_canceled)
}
