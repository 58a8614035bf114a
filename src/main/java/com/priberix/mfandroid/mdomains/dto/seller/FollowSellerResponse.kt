/*
 * Follow-seller result: a coupon-issued flag and an optional message.
 */
package com.priberix.mfandroid.mdomains.dto.seller

import java.io.Serializable

data class FollowSellerResponse(
    val isCouponIssued: Boolean,
    val message: String?,
) : Serializable
