/*
 * Builds an AboutSellerViewModel from the given ProductReviewUseCase and SellerReviewListMapper
 * whenever the lifecycle ViewModelProvider asks for one.
 */
package com.priberix.mfandroid.productreview.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.productreview.domain.ProductReviewUseCase
import com.priberix.mfandroid.productreview.presentation.mapper.SellerReviewListMapper

class AboutSellerViewModelFactory(
    private val useCase: ProductReviewUseCase,
    private val sellerReviewListMapper: SellerReviewListMapper
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast ignores modelClass, so every requested class receives an
        // AboutSellerViewModel.
        return AboutSellerViewModel(useCase, sellerReviewListMapper) as T
    }
}
