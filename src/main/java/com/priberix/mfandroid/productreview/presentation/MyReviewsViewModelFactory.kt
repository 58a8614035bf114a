/*
 * Builds a MyReviewsViewModel from the use case, the optional preloaded model and the from value,
 * passing all three unchanged.
 */
package com.priberix.mfandroid.productreview.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.priberix.mfandroid.productreview.domain.ProductReviewUseCase
import com.priberix.mfandroid.productreview.domain.model.MyReviewsUiModel

class MyReviewsViewModelFactory(
    private val useCase: ProductReviewUseCase,
    private val list: MyReviewsUiModel?,
    private val from: String?,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted; the ViewModel is cast to whatever type was requested.
        @Suppress("UNCHECKED_CAST")
        return MyReviewsViewModel(useCase, list, from) as T
    }
}
