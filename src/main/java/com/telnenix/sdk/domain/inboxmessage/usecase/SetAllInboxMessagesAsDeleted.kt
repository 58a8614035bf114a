/*
 * Forwards appId, account and subscription to the repository's mark-all-deleted call and returns
 * its Retrofit Response unchanged, so a non-success HTTP status reaches the caller as a Response
 * instead of an exception.
 */
package com.telnenix.sdk.domain.inboxmessage.usecase

import com.telnenix.sdk.domain.base.CoroutineUseCase
import com.telnenix.sdk.domain.inboxmessage.InboxMessageRepository
import com.telnenix.sdk.domain.subscription.model.Subscription
import com.telnenix.sdk.util.LazyCreator
import kotlin.Unit
import retrofit2.Response

class SetAllInboxMessagesAsDeleted: CoroutineUseCase<Response<Unit>, SetAllInboxMessagesAsDeleted.Params>() {
    private val repository: InboxMessageRepository by LazyCreator(InboxMessageRepository::class)

    override suspend fun buildUseCase(params: Params?): Response<Unit> {
        // A null params fails at the !! before the repository is reached.
        return repository.setAllInboxMessagesAsDeleted(
            params!!.appId, params.account, params.subscription
        )
    }

    data class Params(
        val appId: String,
        val account: String,
        val subscription: Subscription,
    )
}
