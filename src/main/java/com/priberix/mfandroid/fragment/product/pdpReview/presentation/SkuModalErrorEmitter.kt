/*
 * Emits a GetSkuModalDetailState.Error built from an error result onto _getSkuModalDetailResult.
 * The error is fixed at construction, and each call to emit sends it again.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import com.priberix.mfandroid.network.NetworkResult

class SkuModalErrorEmitter(
    private val model: ProductReviewsSharedViewModel,
    private val result: NetworkResult.Error<*>,
) {
    /**
     * When the SKU modal details result is error.
     */
    suspend fun emit() {
        model._getSkuModalDetailResult.emit(
            GetSkuModalDetailState.Error(
                message = result.errorMessage?.message,
                errorType = result.errorMessage?.errorType,
            ),
        )
    }
}
