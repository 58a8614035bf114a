/*
 * Shares four cases with AddToCartState but has Idle instead of AddedToCart; a when expression
 * over it must still handle all five.
 */
package com.priberix.mfandroid.fragment.vidyodan.presentation.state

sealed interface ClickQcomProductState {

    /** The resting state, with no pending result. */
    object Idle : ClickQcomProductState

    object OpenQcomAddress : ClickQcomProductState

    object NoServiceArea : ClickQcomProductState

    object Error : ClickQcomProductState

    data class OpenPDP(val productId: Long?) : ClickQcomProductState
}
