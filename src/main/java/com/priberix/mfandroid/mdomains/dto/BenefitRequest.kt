/*
 * Holds the points and coupon choices for a benefit request; setCouponId leaves at most one coupon
 * ID non-null.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

data class BenefitRequest(
    var usedPoints: Int? = 0,
    var cartCouponId: String? = null,
    var buyerCouponId: String? = null,
    var isUseAllPoints: Boolean? = false,
    var selectedCustomOptions: HashMap<String, String>? = null
) : Serializable {

    /**
     * Blank strings count as no coupon, so after unSelectCoupon has set the only chosen ID to "",
     * this returns false.
     */
    fun hasUsedCoupon(): Boolean {
        return !(cartCouponId.isNullOrBlank() && buyerCouponId.isNullOrBlank())
    }

    /**
     * Choosing one coupon kind nulls the other; for example, setting a cart coupon clears
     * buyerCouponId.
     */
    fun setCouponId(couponId: String?, isCartCoupon: Boolean) {
        if (isCartCoupon) {
            cartCouponId = couponId
            buyerCouponId = null
        } else {
            buyerCouponId = couponId
            cartCouponId = null
        }
    }

    /**
     * Clears with an empty string rather than null and leaves the other ID unchanged.
     */
    fun unSelectCoupon(isCartCoupon: Boolean) {
        if (isCartCoupon) {
            cartCouponId = ""
        } else {
            buyerCouponId = ""
        }
    }
}
