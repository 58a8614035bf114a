/*
 * Fetches the questions and answers for one order item through the repository and exposes them as
 * a flow of NetworkResult holding the domain model. On each collection the flow emits
 * Loading(true) first, then one value translated from the repository result. It then emits
 * Loading(false) when the flow completes, including after a caught exception.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.mapper.toSellerQuestionDetailModel
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.SellerAndBuyerQuestionDetailRepository
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.SellerAndBuyerQuestionDetailModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetSellerQuestionsAndAnswersUseCase(
    private val sellerAndBuyerQuestionDetailRepository: SellerAndBuyerQuestionDetailRepository
) {

    operator fun invoke(
        orderItemId: Long,
        accessToken: String,
        map: Map<String, Any>,
    ): Flow<NetworkResult<SellerAndBuyerQuestionDetailModel>> = flow {
        try {
            // orderItemId, accessToken and map are passed to the repository unchanged.
            val result = sellerAndBuyerQuestionDetailRepository.getSellerQuestionsAndAnswers(
                orderItemId,
                accessToken,
                map
            )

            when (result) {
                is NetworkResult.Success -> {
                    // The response is converted with toSellerQuestionDetailModel, so collectors
                    // only ever receive the domain model on success.
                    emit(
                        NetworkResult.Success(
                            data = result.data.toSellerQuestionDetailModel()
                        )
                    )
                }

                is NetworkResult.Error -> {
                    // Error fields are copied one to one, and the Loading branch below keeps the
                    // repository's own isLoading flag.
                    emit(
                        NetworkResult.Error(
                            errorMessage = result.errorMessage,
                            errorCode = result.errorCode
                        )
                    )
                }
                is NetworkResult.Loading -> {
                    emit(
                        NetworkResult.Loading(
                            isLoading = result.isLoading
                        )
                    )
                }
            }

        } catch (ex: Exception) {
            // A thrown exception's message becomes errorCode, with errorMessage left null.
            emit(NetworkResult.Error(errorCode = ex.message, errorMessage = null))
        }
    }.onStart { emit(NetworkResult.Loading(isLoading = true)) }
        .onCompletion { emit(NetworkResult.Loading(isLoading = false)) }

}
