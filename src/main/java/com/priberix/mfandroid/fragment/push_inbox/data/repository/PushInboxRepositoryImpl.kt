/*
 * Supplies the push inbox with messages from the Telnenix SDK and passes delete and read actions
 * on to it. getInboxMessageList turns the SDK callback into a single suspending emission inside a
 * cold flow. The request is therefore made each time the flow is collected, and each collection
 * emits one NetworkResult.
 */
package com.priberix.mfandroid.fragment.push_inbox.data.repository

import com.telnenix.sdk.Telnenix
import com.telnenix.sdk.callback.TelnenixCallback
import com.telnenix.sdk.callback.TelnenixError
import com.telnenix.sdk.domain.inboxmessage.model.InboxMessage
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.fragment.push_inbox.domain.repository.PushInboxRepository
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PushInboxRepositoryImpl : PushInboxRepository {

    override suspend fun getInboxMessageList(): Flow<NetworkResult<List<InboxMessage>>> = flow {
        // suspendCoroutine holds the flow until a callback resumes it; if the SDK calls neither
        // callback, collection never completes, and a second resume would throw.
        emit(suspendCoroutine { continuation ->
            Telnenix.getInboxMessages(
                limit = 100,
                offset = 0,
                callback = object : TelnenixCallback<List<InboxMessage>> {
                    override fun onError(error: TelnenixError) {
                        // The error result carries no data; only the SDK's error text is copied
                        // into a new ErrorMessage.
                        continuation.resume(
                            NetworkResult.Error(
                                null,
                                errorMessage = ErrorMessage().apply {
                                    message = error.errorMessage
                                }
                            )
                        )
                    }

                    override fun onResult(result: List<InboxMessage>) {
                        continuation.resume(
                            NetworkResult.Success(
                                data = result.toList()
                            )
                        )
                    }
                }
            )
        })
    }

    /**
     * The id is handed to the SDK and nothing is returned to the caller, not even a failure.
     */
    override suspend fun onPushItemDelete(id: String) {
        Telnenix.deleteInboxMessage(id)
    }

    override suspend fun onPushItemRead(id: String) {
        Telnenix.setInboxMessageAsClicked(id)
    }
}
