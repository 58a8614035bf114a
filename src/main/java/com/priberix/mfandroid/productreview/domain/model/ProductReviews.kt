/*
 * Groups a title, year labels and ProductOrderItem entries; every field is nullable, so readers
 * must handle absence.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class ProductReviews(
    val years: List<String>?,
    val title: String?,
    val productOrderItems: List<ProductOrderItem>?
) : Serializable
