/*
 * Lists three discount kinds, each with a fixed priority from 1 to 3 and a pair of lookup keys:
 * one for a price badge's text and one for its color code.
 */
package com.priberix.mfandroid.mdomains.dto.product

enum class ProductDiscountType(val priority: Int) {

    ADVANTAGE_DELIVERY(1) {
        override fun getPriceBadgeKey() = "final.price.advantage.delivery.badge"

        override fun getPriceBadgeColorCodeKey() =
            "final.price.advantage.delivery.badge.color.code"
    },
    MOBILE(2) {
        override fun getPriceBadgeKey() = "final.price.mobile.discount.badge"

        override fun getPriceBadgeColorCodeKey() =
            "final.price.mobile.discount.badge.color.code"
    },
    INSTANT(3) {
        override fun getPriceBadgeKey() = "final.price.instant.discount.badge"

        override fun getPriceBadgeColorCodeKey() =
            "final.price.instant.discount.badge.color.code"
    };

    /**
     * Both key getters are abstract, so any new constant must override them or the enum will not
     * compile.
     */
    abstract fun getPriceBadgeKey(): String

    abstract fun getPriceBadgeColorCodeKey(): String
}
