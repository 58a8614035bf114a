package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO

/**
 * A cart item with the count typed for it on another screen; with no count the item leaves the
 * cart for the favourites.
 */
class EditableQuantityObject(
    cartItemDTO: CartItemDTO?,
    val basketProductCount: String?,
) : RemoveFromCartAndAddToFavoriteObject(cartItemDTO)
