/*
 * Converts network results that carry the raw duration response into results that carry the
 * duration model. Each incoming item goes straight to the wrapped downstream collector, in arrival
 * order. Success data is mapped through toGetirDurationModel. An error is rebuilt as a new
 * ErrorMessage, and a loading state keeps its isLoading flag.
 */
package com.priberix.mfandroid.fragment.qcom.domain.usecase

import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.fragment.qcom.data.model.landing.GetirDurationResponse
import com.priberix.mfandroid.fragment.qcom.domain.data.mapper.toGetirDurationModel
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.GetirDurationModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collecting the repository's flow with an instance of this class sends each converted item into
 * the wrapped collector from within the same emit call. The downstream therefore sees items in the
 * same order and coroutine as the source.
 */
internal class GetirDurationCollector(private val collector: FlowCollector<com.priberix.mfandroid.network.NetworkResult<GetirDurationModel>>) :
    FlowCollector<com.priberix.mfandroid.network.NetworkResult<GetirDurationResponse>> {
    override suspend fun emit(value: com.priberix.mfandroid.network.NetworkResult<GetirDurationResponse>) {
        when (value) {
            is com.priberix.mfandroid.network.NetworkResult.Success -> {
                collector.emit(
                    com.priberix.mfandroid.network.NetworkResult.Success(
                        data = value.data.toGetirDurationModel()
                    )
                )
            }

            is com.priberix.mfandroid.network.NetworkResult.Error -> {
                // The rebuilt error gets null as its first argument, so only the copied
                // ErrorMessage reaches the downstream.
                collector.emit(
                    com.priberix.mfandroid.network.NetworkResult.Error(
                        null,
                        ErrorMessage().apply {
                            // The status code is set to 0 rather than copied. The other three
                            // fields come from the incoming error. They end up null when that
                            // error has no errorMessage.
                            statusCode = 0
                            errorType = value.errorMessage?.errorType
                            message = value.errorMessage?.message
                            parameterMap = value.errorMessage?.parameterMap
                        }
                    )
                )
            }

            is com.priberix.mfandroid.network.NetworkResult.Loading -> {
                collector.emit(
                    com.priberix.mfandroid.network.NetworkResult.Loading(
                        isLoading = value.isLoading
                    )
                )
            }
        }
    }
}
