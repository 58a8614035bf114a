/*
 * Wraps a single repository call for a product's buyer questions and answers in a cold Flow and
 * maps the raw response to a domain model. Each collection emits Loading(true) first, then the
 * mapped Success, a rebuilt Error or a forwarded Loading, and then Loading(false) when the flow
 * completes. Exceptions thrown by the call or by the mapping are caught and emitted as an Error
 * built from the exception message.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.mapper.toBuyerQuestionDetailModel
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.SellerAndBuyerQuestionDetailRepository
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.SellerAndBuyerQuestionDetailModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetBuyerQuestionsAndAnswersUseCase(
    private val sellerAndBuyerQuestionDetailRepository: SellerAndBuyerQuestionDetailRepository,
) {

    operator fun invoke(
        accessToken: String,
        productId: Long,
    ): Flow<NetworkResult<SellerAndBuyerQuestionDetailModel>> =
        flow {
            try {
                val response = sellerAndBuyerQuestionDetailRepository.getBuyerQuestionsAndAnswers(
                    accessToken,
                    productId,
                )
                // An Error is rebuilt rather than reused so that its type parameter matches this
                // flow's model type.
                when (response) {
                    is NetworkResult.Success -> emit(
                        NetworkResult.Success(response.data.toBuyerQuestionDetailModel())
                    )
                    is NetworkResult.Error<*> -> emit(
                        NetworkResult.Error<SellerAndBuyerQuestionDetailModel>(response.errorCode, response.errorMessage)
                    )
                    is NetworkResult.Loading -> {
                        emit(NetworkResult.Loading(response.isLoading))
                    }
                }
            } catch (e: Exception) {
                emit(NetworkResult.Error(e.message, null))
            }
        }
            .onStart { emit(NetworkResult.Loading<SellerAndBuyerQuestionDetailModel>(true)) }
            .onCompletion { emit(NetworkResult.Loading<SellerAndBuyerQuestionDetailModel>(false)) }
}
