/*
 * Publishes a seller-question notification response as Success on the view model's seller-question
 * flow.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionNotificationResponse

internal class SellerQuestionNotificationSuccess(private val viewModel: LoginViewModel) {

    suspend operator fun invoke(response: GetSellerQuestionNotificationResponse) {
        // Unlike the other success handlers, this one emits no Loading(false) first.
        viewModel._sellerQuestionMutableStateFlow.emit(NetworkResult.Success(response))
    }
}
