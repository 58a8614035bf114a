/*
 * An immutable, Serializable request for cancelling one order item.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

/**
 * The reason is sent as a Long id, and the description must be non-null, unlike in the form.
 */
data class OrderItemCancelRequestModel(
    val orderNumber: String,
    val orderItemId: Long,
    val cancelQuantity: Int,
    val cancelReasonTypeId: Long,
    val cancelReasonDescription: String
) : Serializable
