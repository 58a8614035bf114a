package com.priberix.mfandroid.fragment.card

import java.io.Serializable

/**
 * Another screen's result: a cart item it moved from the cart to the favourites.
 */
data class RemoveItemFromCartReturnModel(
    val removeFromCartAndAddToFavoriteObject: RemoveFromCartAndAddToFavoriteObject?,
) : Serializable
