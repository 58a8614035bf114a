/*
 * Holds one shopping-cart entry as a Java-serializable value: product, SKU, quantity, shipment
 * company, messages, status flags and prices kept as strings. Every property except subChannel has
 * a default, so callers name only what they have, but subChannel must always be passed, even if
 * null.
 */
package com.priberix.mfandroid.mdomains.dto.shoppingcart

import com.priberix.mfandroid.mdomains.dto.product.CustomTextOptionValueDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ShipmentCompanyDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import java.io.Serializable

/**
 * Equality, hashCode and copy cover every constructor property, including the vars quantity,
 * selected and market11Quantity, so changing one changes the hash of an item already in a hashed
 * set or map. Serializing succeeds only if each non-null nested value is Serializable too.
 */
data class CartItemDTO(
    val id: Long? = null,
    val product: ProductDTO? = null,
    val sku: SkuDTO? = null,
    var quantity: Int? = null,
    val shipmentCompany: ShipmentCompanyDTO? = null,
    val cartItemMessage: String? = null,
    val optionsUpdatedMessage: String? = null,
    val buyerWatched: Boolean = false,
    val cartItemClosed: Boolean = false,
    val cartItemUpdated: Boolean = false,
    val checkoutCampaignDiscountAmount: String? = null,
    val totalDisplayPrice: String? = null,
    val checkoutCampaignName: String? = null,
    val hasDiscount: Boolean = false,
    val finalPrice: String? = null,
    val finalPriceWithoutCouponDiscount: String? = null,
    val discountPrice: String? = null,
    val customTextOptionValues: List<CustomTextOptionValueDTO>? = listOf(),
    val bundleGiftMessage: String? = null,
    val customTextOptionsHashCode: Int? = null,
    val installmentExceptional: Boolean = false,
    var selected: Boolean = false,
    val selectable: Boolean = false,
    val isSpecialDelivery: Boolean = false,
    val type: String? = null,
    val unitWeight: Int? = null,
    var market11Quantity: Double? = null,
    val productPriceDecreased: Boolean = false,
    val otherSellerProductExist: Boolean = false,
    val subChannel: String?,
    val n11WarehouseInfo: N11WarehouseInfo? = null,
) : Serializable
