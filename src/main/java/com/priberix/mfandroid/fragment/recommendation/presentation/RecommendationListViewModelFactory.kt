/*
 * Supplies RecommendationListViewModel instances to ViewModelProvider. It holds the recommendation
 * use case, the product and basket repositories and the adult-product restriction use case, and
 * passes them into each view model it builds.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.priberix.mfandroid.fragment.recommendation.domain.usecase.RecommendationUseCase
import com.priberix.mfandroid.productreview.domain.repository.BasketRepository
import com.priberix.mfandroid.productreview.domain.repository.ProductRepository
import com.priberix.mfandroid.productreview.domain.usecase.IsAdultProductRestrictedUseCase

class RecommendationListViewModelFactory(
    private val recommendationUseCase: RecommendationUseCase,
    private val productRepository: ProductRepository,
    private val isAdultPRoductRestrictedUseCase: IsAdultProductRestrictedUseCase,
    private val basketRepository: BasketRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted: every call builds a new RecommendationListViewModel and
        // casts it to T, which is why the unchecked-cast warning is suppressed above.
        return RecommendationListViewModel(
            recommendationUseCase,
            productRepository,
            isAdultPRoductRestrictedUseCase,
            basketRepository
        ) as T
    }
}
