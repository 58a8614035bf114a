/*
 * Fetches the seller's question list from the repository as a cold Flow, mapping a successful
 * payload into the domain model and passing error and loading states through. Collectors receive
 * Loading(true) first, then the repository outcome, then Loading(false) once the body finishes.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.usecases

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.mapper.toSellerAndBuyerQuestionsModel
import com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.SellerAndBuyerQuestionsRepository
import com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.model.SellerAndBuyerQuestionsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetSellerQuestionsUseCase(private val sellerAndBuyerQuestionsRepository: SellerAndBuyerQuestionsRepository) {

    /**
     * Every collection runs the repository request again, because the flow body is not shared or
     * cached.
     */
    operator fun invoke(
        accessToken: String,
        map: Map<String, Any>
    ): Flow<NetworkResult<SellerAndBuyerQuestionsModel>> =
        flow {
            try {
                sellerAndBuyerQuestionsRepository.getSellerMessageList(accessToken, map).run {
                    // Error and Loading are rebuilt rather than re-emitted, because the mapped
                    // Success payload changes the result's type parameter.
                    when (val sellerAndBuyerResponse = this) {
                        is NetworkResult.Success -> emit(
                            NetworkResult.Success(
                                sellerAndBuyerResponse.data.toSellerAndBuyerQuestionsModel()
                            )
                        )
                        is NetworkResult.Error -> emit(
                            NetworkResult.Error(
                                sellerAndBuyerResponse.errorCode,
                                sellerAndBuyerResponse.errorMessage
                            )
                        )
                        is NetworkResult.Loading -> emit(
                            NetworkResult.Loading(sellerAndBuyerResponse.isLoading)
                        )
                    }
                }
            } catch (e: Exception) {
                // Exceptions from the request or the mapping end up here and carry only the
                // exception message.
                emit(NetworkResult.Error(e.message))
            }
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion {
            // This follows both a normal finish and a caught exception, so the loading flag is
            // always cleared.
            emit(NetworkResult.Loading(false))
        }
}
