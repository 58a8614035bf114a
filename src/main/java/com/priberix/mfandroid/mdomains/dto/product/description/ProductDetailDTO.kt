/*
 * A product description block: optional title and content, plus a zoomable flag that defaults to
 * false.
 */
package com.priberix.mfandroid.mdomains.dto.product.description

import java.io.Serializable

data class ProductDetailDTO(
    val title: String? = null,
    val content: String? = null,
    val zoomable: Boolean = false
) : Serializable
