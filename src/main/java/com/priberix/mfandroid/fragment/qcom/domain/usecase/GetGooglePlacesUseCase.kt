/*
 * Turns the repository's autocomplete flow for the given input into a flow of
 * GooglePlacesAutoComplete results, mapping each upstream emission by its result type. Because
 * mapLatest cancels a mapping still running when a newer emission arrives, only the latest result
 * is certain to reach collectors.
 */
package com.priberix.mfandroid.fragment.qcom.domain.usecase

import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.fragment.qcom.domain.QcomRepository
import com.priberix.mfandroid.fragment.qcom.domain.data.mapper.toGooglePlacesAutoCompleteModel
import com.priberix.mfandroid.fragment.qcom.domain.data.model.GooglePlacesAutoComplete
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class GetGooglePlacesUseCase(private val repository: QcomRepository) {
    suspend operator fun invoke(input: String?): Flow<NetworkResult<GooglePlacesAutoComplete>> {
        return repository.getGooglePlaces(input).mapLatest { result ->
            when (result) {
                is NetworkResult.Success -> {
                    NetworkResult.Success(result.data.toGooglePlacesAutoCompleteModel())
                }
                is NetworkResult.Error -> {
                    // As in the place-details case, the rebuilt error always has a null first
                    // argument and statusCode 0, and copies type, message and parameters, which
                    // are null if the source has none.
                    NetworkResult.Error(
                        null,
                        ErrorMessage().apply {
                            statusCode = 0
                            errorType = result.errorMessage?.errorType
                            message = result.errorMessage?.message
                            parameterMap = result.errorMessage?.parameterMap
                        },
                    )
                }
                is NetworkResult.Loading -> NetworkResult.Loading(result.isLoading)
            }
        }
    }
}
