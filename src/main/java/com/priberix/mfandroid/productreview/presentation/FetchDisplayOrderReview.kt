/*
 * Wraps the view model's displayOrderReview call as a suspend callable object.
 */
package com.priberix.mfandroid.productreview.presentation

internal class FetchDisplayOrderReview(
    private val receiver: AddProductReviewViewModel
) {
    suspend operator fun invoke() {
        receiver.displayOrderReview()
    }
}
