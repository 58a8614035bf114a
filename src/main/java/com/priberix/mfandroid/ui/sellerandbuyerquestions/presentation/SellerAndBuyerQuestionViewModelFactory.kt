/*
 * Supplies the questions page's view model with the two use cases it holds; a request for any
 * other class makes create throw.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.usecases.GetProductMessagesUseCase
import com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.usecases.GetSellerQuestionsUseCase

/**
 * Builds [SellerAndBuyerQuestionViewModel] with its use cases; any other class is refused.
 */
class SellerAndBuyerQuestionViewModelFactory(
    private val getProductMessagesUseCase: GetProductMessagesUseCase,
    private val getSellerQuestionsUseCase: GetSellerQuestionsUseCase
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of the view model, such as
        // ViewModel itself, and the unchecked cast still holds then.
        if (modelClass.isAssignableFrom(SellerAndBuyerQuestionViewModel::class.java)) {
            return SellerAndBuyerQuestionViewModel(getProductMessagesUseCase, getSellerQuestionsUseCase) as T
        }
        throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")
    }
}
