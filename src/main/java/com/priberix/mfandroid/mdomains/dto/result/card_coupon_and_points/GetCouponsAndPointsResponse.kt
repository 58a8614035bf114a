/*
 * Carries one optional success message, null by default, and is Java-Serializable.
 */
package com.priberix.mfandroid.mdomains.dto.result.card_coupon_and_points

import java.io.Serializable

data class GetCouponsAndPointsResponse(
    val successMessage: String? = null
) : Serializable
