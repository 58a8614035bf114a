/*
 * Pairs a discount label with its value, both kept as optional strings.
 */
package com.priberix.mfandroid.mdomains.dto.order.detail

import java.io.Serializable

data class DiscountDTO(
    val label: String? = null,
    val value: String? = null,
) : Serializable
