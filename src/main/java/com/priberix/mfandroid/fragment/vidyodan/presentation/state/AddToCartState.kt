/*
 * Closed set of add-to-cart outcomes, so a when expression over AddToCartState must handle all
 * five cases.
 */
package com.priberix.mfandroid.fragment.vidyodan.presentation.state

sealed interface AddToCartState {

    data class AddedToCart(val cardSize: Int?) : AddToCartState

    object OpenQcomAddress : AddToCartState

    object NoServiceArea : AddToCartState

    object Error : AddToCartState

    data class OpenPDP(val productId: Long?) : AddToCartState
}
