/*
 * Holds one watch-list entry as a Serializable record: the watched product, watch date, alarm
 * price, watch price, SKU, group and seller ids, cart and unification flags, a mobile web URL,
 * custom text option values and category names.
 */
package com.priberix.mfandroid.mdomains.dto.product.watchlist

import com.priberix.mfandroid.mdomains.dto.product.CustomTextOptionValueDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import java.io.Serializable
import java.math.BigDecimal

data class ProductWatchListDTO(
    val id: Long? = null,
    val product: ProductDTO,
    val watchDate: String? = null,
    val alarmPrice: String? = null,
    val skuId: Long? = null,
    val addableToCart: Boolean = false,
    val isUnificationProduct: Boolean = false,
    val groupId: Long? = null,
    val sellerId: Long? = null,
    val watchPrice: BigDecimal? = null,
    val mobilWebUrl: String? = null,
    val customTextOptionValues: List<CustomTextOptionValueDTO> = emptyList(),
    val categoryNames: List<String>? = null,
) : Serializable
