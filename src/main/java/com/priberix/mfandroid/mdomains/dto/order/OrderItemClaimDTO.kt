/*
 * Serializable claim status holder; status defaults to null, so OrderItemClaimDTO() is valid.
 */
package com.priberix.mfandroid.mdomains.dto.order

import java.io.Serializable

data class OrderItemClaimDTO(
    val status: String? = null,
): Serializable
