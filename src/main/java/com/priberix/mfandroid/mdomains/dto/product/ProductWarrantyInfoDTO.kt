/*
 * Serializable warranty choice with text price, link and complementary product id; only isChecked
 * is mutable, starting false.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class ProductWarrantyInfoDTO(
    val description: String? = null,
    val price: String? = null,
    val url: String? = null,
    val complementaryProductId: String? = null,
    var isChecked: Boolean? = false,
) : Serializable
