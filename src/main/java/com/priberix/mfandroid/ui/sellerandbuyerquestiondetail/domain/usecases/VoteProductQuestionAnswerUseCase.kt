/*
 * Wraps one repository vote call in a cold Flow that, per collection, emits Loading(true) first,
 * then the repository's result rebuilt as a new NetworkResult, or an Error built from a thrown
 * exception, then Loading(false). The repository call runs only when the Flow is collected, not
 * when invoke is called.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.SellerAndBuyerQuestionDetailRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class VoteProductQuestionAnswerUseCase(
    private val sellerAndBuyerQuestionDetailRepository: SellerAndBuyerQuestionDetailRepository
) {

    operator fun invoke(
        accessToken: String?,
        productQuestionId: Long,
        voteType: String?
    ): Flow<NetworkResult<BaseResponse>> = flow {
        try {
            when (val result = sellerAndBuyerQuestionDetailRepository.voteProductQuestion(accessToken, productQuestionId, voteType)) {
                is NetworkResult.Success -> emit(NetworkResult.Success(result.data))
                is NetworkResult.Error -> emit(NetworkResult.Error(result.errorCode, result.errorMessage))
                is NetworkResult.Loading -> emit(NetworkResult.Loading(result.isLoading))
            }
        } catch (exception: Exception) {
            emit(NetworkResult.Error(exception.message, null))
        }
    }.onStart {
        emit(NetworkResult.Loading(true))
    }.onCompletion {
        // Runs after the body finishes normally, including after the catch branch, so collectors
        // see the loading state cleared once the result has been emitted.
        emit(NetworkResult.Loading(false))
    }
}
