/*
 * One product in a grouping: its attribute value, stock flag, id and image.
 */
package com.priberix.mfandroid.model.giybi

import java.io.Serializable

data class Products(
    val groupAttributeValue: String,
    val outOfStock: Boolean,
    val productId: Long,
    val productImageDTO: ProductImageDTO
) : Serializable
