/*
 * Outcomes of a quick-commerce add-to-cart attempt: the plain add-to-cart cases plus an onboarding
 * redirect, buyer-address cases and a no-service-area case.
 */
package com.priberix.mfandroid.fragment.vidyodan.domain.state

sealed interface AddToCartQcomProductResultState {

    object Error : AddToCartQcomProductResultState
    object RedirectOnBoard : AddToCartQcomProductResultState
    object BuyerAddressInQcommCity : AddToCartQcomProductResultState
    object NoServiceArea : AddToCartQcomProductResultState
    /**
     * cardSize is nullable, so a success can arrive without a known cart size.
     */
    data class AddToCartSuccess(val cardSize: Int?) : AddToCartQcomProductResultState
    data class SkuCountMoreThanOne(val productId: Long?) : AddToCartQcomProductResultState
    data class QuickCommerceBuyerAddressIdExists(val productId: Long?) : AddToCartQcomProductResultState
}
