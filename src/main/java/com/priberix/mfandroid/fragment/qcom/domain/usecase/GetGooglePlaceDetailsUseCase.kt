/*
 * Wraps a single repository place-details lookup so callers get NetworkResult<Coordinate>: a
 * successful payload is converted with toCoordinateModel, while error and loading results are
 * rebuilt around the domain type.
 */
package com.priberix.mfandroid.fragment.qcom.domain.usecase

import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.fragment.qcom.domain.QcomRepository
import com.priberix.mfandroid.fragment.qcom.domain.data.mapper.toCoordinateModel
import com.priberix.mfandroid.fragment.qcom.domain.data.model.Coordinate
import com.priberix.mfandroid.network.NetworkResult

class GetGooglePlaceDetailsUseCase(private val repository: QcomRepository) {
    suspend operator fun invoke(placeId: String?): NetworkResult<Coordinate> {
        return when (val result = repository.getGooglePlaceDetails(placeId)) {
            is NetworkResult.Success -> NetworkResult.Success(
                result.data.toCoordinateModel(),
            )
            is NetworkResult.Error -> {
                // The first argument is always null and statusCode is always 0; errorType, message
                // and parameterMap are copied, each null when the repository error has no
                // ErrorMessage.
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
