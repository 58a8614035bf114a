/*
 * Sealed set of tracked click kinds; a product card carries an optional id.
 */
package com.priberix.mfandroid.partner.userinteractions

sealed class ClickType {
    class ProductCard(val id: Long? = null) : ClickType()
}
