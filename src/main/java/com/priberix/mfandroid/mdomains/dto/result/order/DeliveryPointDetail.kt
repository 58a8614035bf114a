/*
 * Serializable delivery-point summary where only productImageUrl is var and can be reassigned
 * after construction.
 */
package com.priberix.mfandroid.mdomains.dto.result.order

import java.io.Serializable

data class DeliveryPointDetail(
    val message: String,
    val otherItemCount: Int,
    var productImageUrl: String,
    val subMessage: String
): Serializable
