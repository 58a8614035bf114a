/*
 * Links a product id to x and y coordinates; every field is nullable.
 */
package com.priberix.mfandroid.mdomains.dto.promotion

import java.io.Serializable

data class ConceptPromotionProductDTO(
    val id: Long? = null,
    val xCoordinate: Double? = null,
    val yCoordinate: Double? = null,
    val productId: Long? = null
) :
    Serializable
