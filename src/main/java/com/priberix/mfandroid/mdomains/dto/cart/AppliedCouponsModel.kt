/*
 * Holds two optional coupon ids, null by default, in one serializable value.
 */
package com.priberix.mfandroid.mdomains.dto.cart

import java.io.Serializable

data class AppliedCouponsModel(
    val buyerCouponId: Long? = null,
    val cartCouponId: Long? = null
) : Serializable
