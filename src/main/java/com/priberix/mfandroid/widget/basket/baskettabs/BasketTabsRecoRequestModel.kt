/*
 * Wraps a single non-null cart item id, kept as a String, for a basket-tab request.
 */
package com.priberix.mfandroid.widget.basket.baskettabs

data class BasketTabsRecoRequestModel(
    val cartItemId: String
)
