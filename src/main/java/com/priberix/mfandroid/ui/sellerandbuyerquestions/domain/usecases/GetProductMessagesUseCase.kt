/*
 * Wraps one repository request for product question messages in a cold Flow and converts the
 * repository's NetworkResult into one that carries the domain model. A collector first sees
 * Loading(true), then the converted result or an Error, and finally Loading(false).
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.usecases

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.mapper.toSellerAndBuyerQuestionsModel
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetProductQuestionMessagesResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.SellerAndBuyerQuestionsRepository
import com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.model.SellerAndBuyerQuestionsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetProductMessagesUseCase(
    private val sellerAndBuyerQuestionsRepository: SellerAndBuyerQuestionsRepository
) {
    /**
     * Each new collection calls the repository again, passing accessToken and map through
     * unchanged.
     */
    operator fun invoke(accessToken: String, map: Map<String, Any>):
            Flow<NetworkResult<SellerAndBuyerQuestionsModel>> = flow {
        try {
            val response = sellerAndBuyerQuestionsRepository.getProductMessageList(
                accessToken = accessToken,
                map = map
            )
            when (response) {
                is NetworkResult.Error -> {
                    emit(
                        NetworkResult.Error(
                            errorCode = response.errorCode, errorMessage = response.errorMessage
                        )
                    )
                }

                is NetworkResult.Loading -> emit(NetworkResult.Loading(response.isLoading))
                is NetworkResult.Success -> {
                    // The cast expects Success data to be a GetProductQuestionMessagesResponse.
                    // Any other type throws ClassCastException, which the catch below turns into
                    // an Error.
                    val data = (response.data as GetProductQuestionMessagesResponse)
                        .toSellerAndBuyerQuestionsModel()
                    emit(NetworkResult.Success(data))
                }
            }

        } catch (e: Exception) {
            // The exception message goes into errorCode, and errorMessage stays null.
            emit(NetworkResult.Error(errorCode = e.message, errorMessage = null))
        }
    }.onStart {
        emit(NetworkResult.Loading(isLoading = true))
    }.onCompletion {
        // Because the try block catches exceptions, this closing Loading(false) also follows an
        // emitted Error.
        emit(NetworkResult.Loading(isLoading = false))
    }
}
