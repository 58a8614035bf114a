/*
 * Holds flash-discount terms as nullable strings, each defaulting to null, in a Serializable data
 * class.
 */
package com.priberix.mfandroid.mdomains.dto.discount

import java.io.Serializable

data class FlashDiscountDTO(
    val minBasketAmount: String? = null,
    val discountValue: String? = null,
    val activeMinutes: String? = null,
) : Serializable
