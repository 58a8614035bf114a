/*
 * Wraps the view model's getOrderReviewHeaderNew call as a suspend callable object.
 */
package com.priberix.mfandroid.productreview.presentation

internal class FetchOrderReviewHeader(
    private val receiver: AddProductReviewViewModel
) {
    suspend operator fun invoke() {
        receiver.getOrderReviewHeaderNew()
    }
}
