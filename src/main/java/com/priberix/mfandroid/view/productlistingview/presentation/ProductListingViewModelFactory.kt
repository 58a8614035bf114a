/*
 * Creates ProductListingViewModel with the given, possibly null, use case, so the lifecycle
 * provider can build it with a constructor argument.
 */
package com.priberix.mfandroid.view.productlistingview.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.view.productlistingview.domain.usecase.ProductListingItemUseCase

class ProductListingViewModelFactory(
    private val useCase: ProductListingItemUseCase?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class is rejected with an IllegalArgumentException.
        if (modelClass.isAssignableFrom(ProductListingViewModel::class.java)) {
            return ProductListingViewModel(useCase) as T
        }
        throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")
    }
}
