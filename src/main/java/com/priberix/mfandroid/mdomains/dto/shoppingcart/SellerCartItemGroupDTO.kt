/*
 * Groups one seller's cart item groups with remaining free-cargo amount and cargo info type;
 * serializable.
 */
package com.priberix.mfandroid.mdomains.dto.shoppingcart

import com.priberix.mfandroid.mdomains.dto.seller.SellerDTO
import java.io.Serializable

/**
 * Each instance built without cartItemGroups gets its own new empty mutable list, and
 * isImportSeller starts at false even though it is nullable.
 */
data class SellerCartItemGroupDTO(
    val seller: SellerDTO? = null,
    val isImportSeller: Boolean? = false,
    val cartItemGroups: MutableList<CartItemGroupDTO>? = mutableListOf(),
    val freeCargoRemainingAmount: String? = null,
    val cargoInfoType: String? = null
) : Serializable
