/*
 * Immutable serializable record of a product id, stock flag, attribute value and image.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import com.priberix.mfandroid.mdomains.dto.product.ProductImageDTO
import java.io.Serializable

/**
 * Java serialization also writes productImageDTO, so its type must implement Serializable or
 * writing throws NotSerializableException.
 */
data class ProductAttributeModel(
    val productId: Long,
    val outOfStock: Boolean,
    val groupAttributeValue: String,
    val productImageDTO: ProductImageDTO
) : Serializable
