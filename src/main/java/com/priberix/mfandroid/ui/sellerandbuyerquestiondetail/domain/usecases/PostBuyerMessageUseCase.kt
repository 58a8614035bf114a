/*
 * Wraps the repository's two buyer-message posts in cold flows that bracket each run with
 * Loading(true) and Loading(false). The first overload sends the message text as a request body
 * and maps a successful reply to the message model. The second forwards tokens, a device id and a
 * field map, and passes the reply through unchanged. Both rebuild Error and Loading results and
 * turn a thrown exception into an Error emission.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.mapper.toSellerAndBuyerQuestionMessageModel
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.SellerAndBuyerQuestionDetailRepository
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.SellerAndBuyerQuestionMessageModel
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.SellerQuestions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PostBuyerMessageUseCase(
    private val sellerAndBuyerQuestionDetailRepository: SellerAndBuyerQuestionDetailRepository,
) {
    /**
     * Nothing runs until the flow is collected, and each collection makes a fresh repository call.
     */
    operator fun invoke(
        sellerOrderQuestion: Long,
        accessToken: String,
        message: String
    ): Flow<NetworkResult<SellerAndBuyerQuestionMessageModel>> {

        return flow {

            try {
                // The text is sent as a raw text/plain body rather than as a JSON string.
                val requestBody = message.toRequestBody("text/plain".toMediaType())
                val result =
                    sellerAndBuyerQuestionDetailRepository.postBuyerMessage(
                        sellerOrderQuestion,
                        accessToken,
                        requestBody
                    )
                when (result) {
                    is NetworkResult.Success -> {
                        // The cast expects a SellerQuestions payload; a different or null payload
                        // throws here, and the catch below reports it as an Error.
                        emit(
                            NetworkResult.Success(
                                (result.data as SellerQuestions).toSellerAndBuyerQuestionMessageModel()
                            )
                        )
                    }
                    is NetworkResult.Error -> emit(
                        NetworkResult.Error(
                            result.errorCode,
                            result.errorMessage
                        )
                    )
                    is NetworkResult.Loading -> emit(
                        NetworkResult.Loading(
                            result.isLoading
                        )
                    )
                }

            } catch (e: Exception) {
                // The exception message goes in the first argument with null in the second, so an
                // exception without a message yields Error(null, null).
                emit(NetworkResult.Error(e.message, null))
            }
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion {
            // onCompletion also runs after an exception or cancellation, so a loading indicator
            // started by onStart gets its matching false.
            emit(NetworkResult.Loading(false))
        }
    }

    /**
     * Null arguments are handed to the repository as they are, and the BaseResponse is emitted
     * without mapping.
     */
    operator fun invoke(
        forgeryToken: String?,
        accessToken: String?,
        deviceId: String?,
        map: Map<String, Any>?
    ): Flow<NetworkResult<BaseResponse>> = flow {

        try {

            val result = sellerAndBuyerQuestionDetailRepository.postBuyerMessage(
                forgeryToken,
                accessToken,
                deviceId,
                map
            )

            // A Loading value from the repository is forwarded between the outer Loading(true) and
            // Loading(false), so collectors may see more than two Loading values.
            when (result) {
                is NetworkResult.Success -> emit(NetworkResult.Success(result.data))
                is NetworkResult.Error -> emit(
                    NetworkResult.Error(
                        result.errorCode,
                        result.errorMessage
                    )
                )
                is NetworkResult.Loading -> emit(NetworkResult.Loading(result.isLoading))
            }


        } catch (e: Exception) {
            emit(NetworkResult.Error(e.message, null))
        }
    }.onStart { emit(NetworkResult.Loading(true)) }.onCompletion { emit(NetworkResult.Loading(false)) }
}
