/*
 * Holds one banner promotion's id, banner, name and products as a Serializable data class.
 */
package com.priberix.mfandroid.mdomains.dto.promotion

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import java.io.Serializable

data class BannerPromotionDTO(
    val id: Long? = null,
    val banner: String? = null,
    val name: String? = null,
    val products: List<ProductDTO>? = listOf()
) : Serializable
