/*
 * Implements the inbox repository by packing each call's arguments into one InboxRequest, posting
 * it through TelnenixApi and handing the API's result straight back.
 */
package com.telnenix.sdk.data

import com.telnenix.sdk.domain.inboxmessage.InboxMessageRepository
import com.telnenix.sdk.domain.inboxmessage.model.InboxMessage
import com.telnenix.sdk.domain.subscription.model.Subscription

internal class InboxMessageRepositoryImpl(private val api: TelnenixApi) : InboxMessageRepository {

    /**
     * Only this call sends limit and offset; it sets no messageId.
     */
    override suspend fun getInboxMessages(
        account: String, subscription: Subscription, limit: Int, offset: Int, appId: String
    ): List<InboxMessage> = api.inbox(InboxRequest(account, subscription, appId, limit = limit, offset = offset))

    /**
     * Single-message calls send the message id but no appId.
     */
    override suspend fun setInboxMessageAsClicked(account: String, subscription: Subscription, messageId: String) =
        api.click(InboxRequest(account, subscription, messageId = messageId))

    override suspend fun setInboxMessageAsDeleted(account: String, subscription: Subscription, messageId: String) =
        api.delete(InboxRequest(account, subscription, messageId = messageId))

    /**
     * Here appId comes first in the parameters, while InboxRequest takes it third, after account
     * and subscription.
     */
    override suspend fun setAllInboxMessagesAsClicked(appId: String, account: String, subscription: Subscription) =
        api.clickAll(InboxRequest(account, subscription, appId))

    override suspend fun setAllInboxMessagesAsDeleted(appId: String, account: String, subscription: Subscription) =
        api.deleteAll(InboxRequest(account, subscription, appId))
}
