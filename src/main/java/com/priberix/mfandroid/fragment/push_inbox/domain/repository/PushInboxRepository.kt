/*
 * Declares the push inbox's data operations: a flow of message-list network results, plus delete
 * and mark-read by message id.
 */
package com.priberix.mfandroid.fragment.push_inbox.domain.repository

import com.telnenix.sdk.domain.inboxmessage.model.InboxMessage
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.Flow

interface PushInboxRepository {
    suspend fun getInboxMessageList(): Flow<NetworkResult<List<InboxMessage>>>
    suspend fun onPushItemDelete(id: String)
    suspend fun onPushItemRead(id: String)
}
