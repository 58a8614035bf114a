/*
 * Tells whether a point balance coupon is used from coupon center or basket.
 */
package com.priberix.mfandroid.enums

enum class PointBalanceCouponUsageType {
    COUPON_CENTER,
    BASKET,
}
