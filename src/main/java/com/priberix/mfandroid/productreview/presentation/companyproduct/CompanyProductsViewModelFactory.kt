/*
 * Hands the ViewModel provider a CompanyProductsViewModel built from the four dependencies this
 * factory holds. This lets the view model take constructor arguments.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.priberix.mfandroid.productreview.domain.repository.BasketRepository
import com.priberix.mfandroid.productreview.domain.repository.ProductRepository
import com.priberix.mfandroid.productreview.domain.usecase.IsAdultProductRestrictedUseCase
import com.priberix.mfandroid.productreview.domain.usecase.SearchUseCase

class CompanyProductsViewModelFactory(
    private val searchUseCase: SearchUseCase,
    private val isAdultProductRestrictedUseCase: IsAdultProductRestrictedUseCase,
    private val productRepository: ProductRepository,
    private val basketRepository: BasketRepository,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the cast is unchecked, so this factory must only be asked for
     * CompanyProductsViewModel. Any other type fails only when the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CompanyProductsViewModel(
            searchUseCase,
            isAdultProductRestrictedUseCase,
            productRepository,
            basketRepository,
        ) as T
    }
}
