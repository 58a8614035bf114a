/*
 * Describes one product in a group: its attribute value, stock flag, id and a required image.
 */
package com.priberix.mfandroid.mdomains.dto.giybi

import com.priberix.mfandroid.mdomains.dto.product.ProductImageDTO

import java.io.Serializable

data class Products(
    val groupAttributeValue: String,
    val outOfStock: Boolean,
    val productId: Long,
    val productImageDTO: ProductImageDTO
) : Serializable
