/*
 * Same shape as ProductReviews, but years defaults to null, so constructors may omit it.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class ProductsToBeReviewed(
    val years: List<String>? = null,
    val title: String?,
    val productOrderItems: List<ProductOrderItem>?
) : Serializable
