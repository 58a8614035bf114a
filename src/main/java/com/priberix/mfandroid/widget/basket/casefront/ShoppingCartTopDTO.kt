/*
 * Data for the basket's top section: optional gift products, title and message, all null by
 * default.
 */
package com.priberix.mfandroid.widget.basket.casefront

import com.priberix.mfandroid.mdomains.dto.product.GiftProductDTO

data class ShoppingCartTopDTO(
    val giftProducts: ArrayList<GiftProductDTO>? = null,
    val cartTitle: String? = null,
    val message: String? = null,
)
