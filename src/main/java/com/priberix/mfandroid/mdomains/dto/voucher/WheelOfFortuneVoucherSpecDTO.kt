/*
 * Holds a wheel-of-fortune voucher's colors, sold-out flag and discount as a serializable value;
 * id may be null and discountAmount is a string.
 */
package com.priberix.mfandroid.mdomains.dto.voucher

import java.io.Serializable

data class WheelOfFortuneVoucherSpecDTO(
    val color: String? = null,
    val colorText: String? = null,
    val soldOut: Boolean = false,
    val discountAmount: String? = null,
    val discountType: String? = null,
    val discount: String? = null,
    val id: Long? = null
) : Serializable
