/*
 * A sealed set of add-to-cart states, so an exhaustive when over these six cases needs no else
 * branch.
 */
package com.priberix.mfandroid.fragment.vidyodan.presentation

sealed interface AddToCartState {
    object Idle : AddToCartState
    data class OpenPDP(val productId: Long?) : AddToCartState
    data class AddedToCart(val cardSize: Int?) : AddToCartState
    object OpenQcomAddress : AddToCartState
    object NoServiceArea : AddToCartState
    object Error : AddToCartState
}
