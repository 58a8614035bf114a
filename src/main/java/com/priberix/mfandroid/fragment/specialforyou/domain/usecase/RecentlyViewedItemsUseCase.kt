/*
 * Streams recently viewed items from the repository, bracketed by loading states. Collectors first
 * get Loading(true) from onStart, then every repository result in order, then Loading(false) from
 * onCompletion after the upstream flow ends.
 */
package com.priberix.mfandroid.fragment.specialforyou.domain.usecase

import com.priberix.mfandroid.db.product.RecentlyViewedItemsModel
import com.priberix.mfandroid.fragment.specialforyou.domain.repository.SpecialForYouRepository
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RecentlyViewedItemsUseCase(
    private val repository: SpecialForYouRepository
) {

    /**
     * As an operator invoke, callers run this as useCase().
     */
    suspend operator fun invoke(): Flow<NetworkResult<RecentlyViewedItemsModel>> = flow {
        // Success and Error are rebuilt as new instances, but the repository's own Loading values
        // pass through unchanged. A collector can therefore see them between the outer
        // Loading(true) and Loading(false).
        repository.getRecentlyViewedItems().collect { result ->
            when (result) {
                is NetworkResult.Success -> emit(NetworkResult.Success(result.data))
                is NetworkResult.Error -> emit(
                    NetworkResult.Error(
                        errorCode = result.errorCode,
                        errorMessage = result.errorMessage
                    )
                )
                is NetworkResult.Loading -> emit(result)
            }
        }
    }
        .onStart { emit(NetworkResult.Loading(true)) }
        .onCompletion { emit(NetworkResult.Loading(false)) }
}
