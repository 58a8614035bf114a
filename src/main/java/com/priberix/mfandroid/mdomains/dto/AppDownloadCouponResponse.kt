/*
 * Carries whether an app-download coupon applies, defaulting to not eligible with an empty image.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

data class AppDownloadCouponResponse(
    var eligibleImage: String = "",
    var isEligible: Boolean = false
) : Serializable
