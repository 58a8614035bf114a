/*
 * Two-way outcome of an add-to-cart request: success with a cart size that may be null, or error.
 */
package com.priberix.mfandroid.fragment.vidyodan.domain.state

sealed interface AddToCartResultState {

    data class AddToCartSuccess(val cardSize: Int?) : AddToCartResultState
    object Error : AddToCartResultState
}
