/*
 * Fetches one page of inbox messages for an account and subscription, passing limit and offset to
 * the repository unchanged; no paging logic happens here.
 */
package com.telnenix.sdk.domain.inboxmessage.usecase

import com.telnenix.sdk.domain.base.CoroutineUseCase
import com.telnenix.sdk.domain.inboxmessage.InboxMessageRepository
import com.telnenix.sdk.domain.inboxmessage.model.InboxMessage
import com.telnenix.sdk.domain.subscription.model.Subscription
import com.telnenix.sdk.util.LazyCreator
import java.io.IOException

/**
 * Use case that loads one page of inbox messages through the repository and returns the repository
 * result as is.
 */
class GetInboxMessages: CoroutineUseCase<List<InboxMessage>, GetInboxMessages.Params>() {
    private val repository: InboxMessageRepository by LazyCreator(InboxMessageRepository::class)

    /**
     * Lets Java callers catch an IOException raised by the repository call.
     */
    @Throws(IOException::class)
    override suspend fun buildUseCase(params: Params?): List<InboxMessage> {
        // A null params fails at the !! before the repository is reached.
        return repository.getInboxMessages(
            params!!.account, params.subscription, params.limit, params.offset, params.appId
        )
    }

    data class Params(
        val account: String,
        val subscription: Subscription,
        val limit: Int,
        val offset: Int,
        val appId: String
    )
}
