/*
 * Immutable, serializable bundle of a SKU modal's image path, price, seller, shipment and badge
 * parts, each of which may be null.
 */
package com.priberix.mfandroid.mdomains.dto.sku

import com.priberix.mfandroid.mdomains.dto.product.CustomTextOptionDTO
import java.io.Serializable

data class SkuModalInfoDTO constructor(
    val imageFilePath: String? = null,
    val skuModalPriceDTO: SkuModalPriceDTO? = null,
    val skuModalCustomTextOptionDTOs: List<CustomTextOptionDTO> = ArrayList(),
    val skuModalSellerDTO: SkuModalSellerDTO? = null,
    val skuModalShipmentDTO: SkuModalShipmentDTO? = null,
    val skumodalProductBadgeDTO: SkumodalProductBadgeDTO? = null,
) : Serializable
