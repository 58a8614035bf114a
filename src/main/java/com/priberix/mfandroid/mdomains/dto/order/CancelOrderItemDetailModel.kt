/*
 * Carries one item's product image, titles, quantity and company name; every field is read-only
 * and nullable.
 */
package com.priberix.mfandroid.mdomains.dto.order

import java.io.Serializable

data class CancelOrderItemDetailModel(
    val productImage: String? = null,
    val productTitle: String? = null,
    val productSubTitle: String? = null,
    val quantity: Int? = null,
    val companyName: String? = null
) : Serializable
