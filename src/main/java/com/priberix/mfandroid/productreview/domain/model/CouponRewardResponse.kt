/*
 * Single nullable success flag; null must be handled apart from true or false.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class CouponRewardResponse(
    val success: Boolean?
) : Serializable
