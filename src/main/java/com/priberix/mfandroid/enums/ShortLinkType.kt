/*
 * Pairs each short link type with its code string; only PRODUCT has a code different from its
 * name.
 */
package com.priberix.mfandroid.enums

enum class ShortLinkType(val code: String) {
    PRODUCT("PDP"),
    PROMOTION("PROMOTION"),
    WISHLIST("WISHLIST"),
    SELLER_SHOP("SELLER_SHOP")
}
