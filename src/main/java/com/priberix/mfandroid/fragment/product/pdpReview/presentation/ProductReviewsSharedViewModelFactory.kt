/*
 * Supplies ViewModelProvider with a ProductReviewsSharedViewModel built from the repository and
 * use case held by this factory, which lets that view model take constructor arguments.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.priberix.mfandroid.fragment.product.pdpReview.domain.ProductReviewRepository
import com.priberix.mfandroid.fragment.product.pdpReview.domain.ProductReviewUseCase

class ProductReviewsSharedViewModelFactory(
    private val productReviewRepository: ProductReviewRepository,
    private val useCase: ProductReviewUseCase
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom lets this branch match ProductReviewsSharedViewModel or any
            // supertype of it; every other class throws IllegalArgumentException.
            modelClass.isAssignableFrom(ProductReviewsSharedViewModel::class.java) -> {
                ProductReviewsSharedViewModel(
                    productReviewRepository,
                    useCase
                ) as T
            }

            else -> throw IllegalArgumentException("UNKNOWN VIEWMODEL")
        }
    }
}
