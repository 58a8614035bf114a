/*
 * Serializable enum whose constants each carry two fixed strings, url and description.
 */
package com.priberix.mfandroid.model.result.product

import java.io.Serializable

enum class ProductBadgeType(val url: String, val description: String) : Serializable {
    _11_11("11_11_BadgeUrl", "11_11_COUPONS_AVAILABLE"),
    EDITORS_PICK("EditorsPick_BadgeUrl", "11_11_COUPONS_UNAVAILABLE"),
}
