/*
 * Groups bundled and loose cart items with their shared cargo data and an optional combined price.
 */
package com.priberix.mfandroid.mdomains.dto.shoppingcart

import com.priberix.mfandroid.mdomains.dto.product.service.cargo.ProductShipmentOptionDTO

import java.io.Serializable
import java.math.BigDecimal

data class CartItemGroupDTO(
    val bundleCartItems: List<BundleCartItemDTO>? = ArrayList(),
    val cartItems: List<CartItemDTO>? = ArrayList(),
    val cartItemGroupCargo: CartItemGroupCargoDTO? = null,
    val totalCombinedPrice: BigDecimal? = null
) : Serializable {

    /**
     * Read again from cartItemGroupCargo on each access, and null whenever that cargo is null.
     */
    val productShipmentOptions: List<ProductShipmentOptionDTO>? get() = cartItemGroupCargo?.productShipmentOptions
}
