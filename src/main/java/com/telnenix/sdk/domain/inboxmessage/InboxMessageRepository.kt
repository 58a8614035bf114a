/*
 * Lists the inbox operations the domain layer needs from the data layer: fetching a page of
 * messages and marking one or all of them as clicked or deleted.
 */
package com.telnenix.sdk.domain.inboxmessage

import com.telnenix.sdk.domain.inboxmessage.model.InboxMessage
import com.telnenix.sdk.domain.subscription.model.Subscription
import retrofit2.Response

interface InboxMessageRepository {
    suspend fun getInboxMessages(
        account: String, subscription: Subscription, limit: Int, offset: Int, appId: String
    ): List<InboxMessage>

    /**
     * Returns the raw Response so callers can check the status themselves.
     */
    suspend fun setInboxMessageAsClicked(account: String, subscription: Subscription, messageId: String): Response<Unit>

    suspend fun setInboxMessageAsDeleted(account: String, subscription: Subscription, messageId: String): Response<Unit>

    suspend fun setAllInboxMessagesAsClicked(appId: String, account: String, subscription: Subscription): Response<Unit>

    suspend fun setAllInboxMessagesAsDeleted(appId: String, account: String, subscription: Subscription): Response<Unit>
}
