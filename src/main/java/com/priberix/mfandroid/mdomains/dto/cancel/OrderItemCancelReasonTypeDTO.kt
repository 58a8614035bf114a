/*
 * Pairs a required cancel reason type id with an optional value, serializable as a whole.
 */
package com.priberix.mfandroid.mdomains.dto.cancel

import java.io.Serializable

data class OrderItemCancelReasonTypeDTO(
    val orderItemCancelReasonTypeId: Long,
    val orderItemCancelReasonTypeValue: String? = null
) : Serializable
