/*
 * Outcomes of tapping a quick-commerce product; they repeat the quick-commerce add-to-cart cases,
 * except that AddableToCart takes the place of the success and SKU-count cases.
 */
package com.priberix.mfandroid.fragment.vidyodan.domain.state

sealed interface ClickQcomProductResultState {

    object Error : ClickQcomProductResultState
    object RedirectOnBoard : ClickQcomProductResultState
    object BuyerAddressInQcommCity : ClickQcomProductResultState
    object NoServiceArea : ClickQcomProductResultState
    data class AddableToCart(val productId: Long?) : ClickQcomProductResultState
    data class QuickCommerceBuyerAddressIdExists(val productId: Long?) : ClickQcomProductResultState
}
