/*
 * Turns the repository's stream of recommendation-card results into a stream of UI models. Each
 * Success has its items mapped to RecommendationProductsModel, while Error and Loading are
 * re-emitted with their own fields. The whole stream is framed by Loading(true) before and
 * Loading(false) after.
 */
package com.priberix.mfandroid.fragment.specialforyou.domain.usecase

import com.priberix.mfandroid.fragment.specialforyou.data.mapper.toRecommendationProductsModel
import com.priberix.mfandroid.fragment.specialforyou.domain.repository.SpecialForYouRepository
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.view.recommendation.RecommendationProductsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RecommendationCardsUseCase(
    private val repository: SpecialForYouRepository
) {

    suspend operator fun invoke(): Flow<NetworkResult<List<RecommendationProductsModel>>> {
        return flow {
            repository.getSpecialForYouPageRecommendationCards().collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        emit(
                            NetworkResult.Success(
                                result.data.recommendationResult?.map {
                                    it.toRecommendationProductsModel()
                                } ?: arrayListOf()
                            )
                        )
                    }

                    is NetworkResult.Error -> {
                        emit(
                            NetworkResult.Error(
                                result.errorCode,
                                result.errorMessage
                            )
                        )
                    }

                    is NetworkResult.Loading -> {
                        emit(
                            NetworkResult.Loading(result.isLoading)
                        )
                    }
                }
            }
        } .onStart {
            // This is emitted before the repository is collected, so collectors see Loading(true)
            // first, even when the repository also emits its own Loading states.
            emit( NetworkResult.Loading(true))
        } .onCompletion {
            // On normal completion this comes after the last mapped result, so the UI's loading
            // state ends false.
            emit( NetworkResult.Loading(false))
        }
    }
}
