/*
 * Outcomes of adding a product to the cart: success with a cart size that may be null, an error,
 * or a product with more than one SKU identified by its id.
 */
package com.priberix.mfandroid.fragment.vidyodan.domain.state

sealed interface AddToCartProductResultState {

    data class AddToCartSuccess(val cardSize: Int?) : AddToCartProductResultState
    object Error : AddToCartProductResultState
    data class SkuCountMoreThanOne(val productId: Long?) : AddToCartProductResultState
}
