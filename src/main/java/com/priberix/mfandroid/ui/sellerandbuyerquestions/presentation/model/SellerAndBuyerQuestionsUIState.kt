/*
 * The states a questions tab renders: a loading flag, a received page of questions with its
 * pagination, and an optional message that the tab shows as a toast.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.presentation.model

import com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.model.SellerAndBuyerQuestionsModel

sealed class SellerAndBuyerQuestionsUIState {
    data class Loading(val isLoading: Boolean) : SellerAndBuyerQuestionsUIState()
    data class SellerAndBuyerQuestionsDataReceived(val modelData: SellerAndBuyerQuestionsModel) :
        SellerAndBuyerQuestionsUIState()

    data class ShowInformation(val message: String? = null) : SellerAndBuyerQuestionsUIState()
}
