/*
 * Wraps the repository's message-list flow, passing loading and error states through and turning
 * each successful list into date-sorted inbox models.
 */
package com.priberix.mfandroid.fragment.push_inbox.domain.usecase

import com.priberix.mfandroid.fragment.push_inbox.domain.mapper.convertTelnenixPushDateToMillis
import com.priberix.mfandroid.fragment.push_inbox.domain.repository.PushInboxRepository
import com.priberix.mfandroid.mdomains.dto.push.PushInboxModel
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInboxMessageListUseCase(private val repository: PushInboxRepository) {
    suspend operator fun invoke(): Flow<NetworkResult<List<PushInboxModel>>> {
        return flow {
            // Collection happens inside the returned cold flow, so the repository flow is only
            // subscribed when a caller collects it.
            repository.getInboxMessageList().collect {
                when (it) {
                    is NetworkResult.Error -> emit(
                        NetworkResult.Error(
                            it.errorCode,
                            it.errorMessage
                        )
                    )
                    is NetworkResult.Loading -> emit(NetworkResult.Loading(it.isLoading))
                    is NetworkResult.Success -> emit(NetworkResult.Success(
                        it.data.map {
                            // Each message keeps its original object alongside its parsed date; a
                            // missing or unparsable date becomes 0, placing it after later-dated
                            // messages in newest-first order.
                            PushInboxModel(
                                it.data.convertTelnenixPushDateToMillis(),
                                it
                            )
                        }.sortedByDescending { it.date }))
                }
            }
        }
    }
}
