/*
 * Holds other-discount entries plus an optional total amount kept as text.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

data class OrderDiscount(
    val otherDiscounts: List<OtherDiscount>,
    val totalDiscountAmount: String?,
) : Serializable
