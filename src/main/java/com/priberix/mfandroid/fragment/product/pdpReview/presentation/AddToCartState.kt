/*
 * Models the add-to-cart outcome as Loading, an Error with an optional message and type, or a
 * Success carrying the cart response.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse

sealed interface AddToCartState {
    object Loading : AddToCartState
    data class Error(val message: String?, val errorType: String?) : AddToCartState
    data class Success(val cardResponse: CardResponse) : AddToCartState

}
