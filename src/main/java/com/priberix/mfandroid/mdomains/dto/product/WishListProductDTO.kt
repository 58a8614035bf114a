/*
 * Holds one wish-list product entry, with its display prices as strings, its stock and seller
 * flags, and its image, SKU and category data. Most fields default to null, empty or false, so a
 * partial payload can still be built. Equality and hashing replace the data-class defaults and use
 * only id.
 */
package com.priberix.mfandroid.mdomains.dto.product

import com.priberix.mfandroid.mdomains.dto.CategoryDTO

import java.io.Serializable
import java.math.BigDecimal

/**
 * The five var fields can change after construction. They play no part in equals or hashCode, so
 * sets and map keys stay consistent.
 */
data class WishListProductDTO(
    val customTextOptionValueDTOs: List<CustomTextOptionValueDTO> = emptyList(),
    val discountRate: String? = null,
    val id: Long? = null,
    val isAvailableToPurchase: Boolean = true,
    val isOfficialSeller: Boolean = false,
    val isOutOfStock: Boolean = false,
    val price: String? = null,
    val productImageDTO: ProductImageDTO,
    val purchaseInfoTexts: List<String>? = emptyList(),
    val purchaseWarnMessage: String? = null,
    val quantity: Int? = null,
    val remainingCount: Int? = null,
    val remainingCountText: String? = null,
    val reviewCount: Long? = null,
    val satisfyScore: Int? = null,
    val sellerName: String? = null,
    val shippingFree: Boolean = false,
    val isGiybiModa: Boolean = false,
    val skuId: Long? = null,
    val title: String? = null,
    val wishListId: Long? = null,
    val skuDTO: SkuDTO? = null,
    val watchPrice: BigDecimal? = null,
    val firstListPrice: String? = null,
    val availableToBuy: Boolean = true,
    val showSkuModal: Boolean = false,
    val defaultSkuId: Long? = null,
    val category: CategoryDTO,
    val productId: Long,
    val finalPrice: String? = null,
    val finalPriceBadge: String? = null,
    val finalPriceBadgeColorCode: String? = null,
    val displayPrice: String? = null,
    val finalPriceForGetir: BigDecimal? = null,
    val displayPriceForGetir: BigDecimal? = null,
    val sellerId: Long? = null,
    val groupId: Long? = null,
    var strikeThroughApplicable: Boolean = false,
    var mallDiscountAsCheckoutDiscount: Boolean = false,
    var mallDiscountPriceBadge: String? = null,
    var mallDiscountPriceBadgeColorCode: String? = null,
    var oldPrice: String? = null,
    val productBrand: String?,
    val categoryNames: List<String>?,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || WishListProductDTO::class.java != other.javaClass) {
            return false
        }
        val wishListProductDTO = other as WishListProductDTO

        // Entries with the same non-null id are equal even if other fields differ, for example id
        // 5 against id 5 with a new price. Two null ids are also equal, but null and 3 are not.
        return id?.let { it == wishListProductDTO.id } ?: (wishListProductDTO.id == null)
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which matches equals treating every null-id entry as equal.
        return id?.hashCode() ?: 0
    }
}
