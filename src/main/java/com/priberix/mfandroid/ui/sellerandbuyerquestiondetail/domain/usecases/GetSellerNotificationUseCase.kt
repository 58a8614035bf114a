/*
 * Turns the repository's seller question notification call into a cold flow. Each collection makes
 * one repository call and emits at most one value: the response data wrapped in Success, or an
 * Error when the call throws.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.SellerAndBuyerQuestionDetailRepository
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionNotificationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSellerNotificationUseCase(
    private val sellerAndBuyerQuestionDetailRepository: SellerAndBuyerQuestionDetailRepository
) {
    operator fun invoke(): Flow<NetworkResult<GetSellerQuestionNotificationResponse>> = flow {
        try {
            val result = sellerAndBuyerQuestionDetailRepository.getSellerQuestionNotification()
            // Error and Loading results from the repository emit nothing, so in those cases the
            // flow completes without a value.
            when (result) {
                is NetworkResult.Success -> {
                    emit(
                        NetworkResult.Success(
                            data = result.data
                        )
                    )
                }

                is NetworkResult.Error -> {}
                is NetworkResult.Loading -> {}
            }
        } catch (ex: Exception) {
            // The exception message is carried in errorCode, and errorMessage is left null.
            emit(NetworkResult.Error(errorCode = ex.message, errorMessage = null))
        }
    }

}
