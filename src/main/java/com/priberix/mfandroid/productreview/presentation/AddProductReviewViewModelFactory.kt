/*
 * Builds an AddProductReviewViewModel from the order item, score, update flag and review id
 * captured when the factory is made, so ViewModelProvider can create the model with those values.
 */
package com.priberix.mfandroid.productreview.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.productreview.domain.ProductReviewUseCase

class AddProductReviewViewModelFactory(
    private val useCase: ProductReviewUseCase,
    private val orderItemId: Long?,
    private val selectedProductScore: Int?,
    private val isUpdate: Boolean,
    private val productReviewId: Long? = null
): ViewModelProvider.Factory {
    /**
     * modelClass is not consulted: every request gets the same view model type, cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AddProductReviewViewModel(
            useCase,
            orderItemId,
            selectedProductScore,
            isUpdate,
            productReviewId
        ) as T
    }
}
