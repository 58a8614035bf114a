/*
 * SKU modal detail states, shaped like AddToCartState: Loading, an Error with a nullable message
 * and type, or a Success holding the modal response.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse

sealed interface GetSkuModalDetailState {
    object Loading : GetSkuModalDetailState
    data class Error(val message: String?, val errorType: String?) : GetSkuModalDetailState
    data class Success(val skuModalResponse: SkuModalResponse) : GetSkuModalDetailState

}
