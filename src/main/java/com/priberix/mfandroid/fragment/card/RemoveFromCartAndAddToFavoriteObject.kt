package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO
import java.io.Serializable

/**
 * A cart item that leaves the cart for the favourites.
 */
open class RemoveFromCartAndAddToFavoriteObject(
    val cartItemDTO: CartItemDTO?,
) : Serializable {
    /** The removed product's id, which the favourites list now holds. */
    val removedlId: Long?
        get() = cartItemDTO?.product?.id
}
