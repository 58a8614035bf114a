/*
 * Builds ProductReviewResultViewModel from a use case and two nullable strings, whatever class is
 * requested. The cast is unchecked, so asking for another view model type fails only where the
 * result is used.
 */
package com.priberix.mfandroid.productreview.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.productreview.domain.ProductReviewUseCase

class ProductReviewResultViewModelFactory (
    private val useCase: ProductReviewUseCase,
    private val pointMessage: String?,
    private val earnedAmount: String?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProductReviewResultViewModel(useCase, pointMessage, earnedAmount) as T
    }

}
