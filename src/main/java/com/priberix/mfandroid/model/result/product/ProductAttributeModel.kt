/*
 * Serializable, read-only entry tying a product id to its attribute value, stock flag and image
 * DTO.
 */
package com.priberix.mfandroid.model.result.product

import com.priberix.mdomains.dto.product.ProductImageDTO
import java.io.Serializable

data class ProductAttributeModel(
    val productId: Long,
    val outOfStock: Boolean,
    val groupAttributeValue: String,
    val productImageDTO: ProductImageDTO
) : Serializable
