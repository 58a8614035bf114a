/*
 * Forwards account, subscription and messageId to the repository's mark-one-deleted call and
 * returns its Retrofit Response unchanged; unlike the mark-all use cases, it sends no appId.
 */
package com.telnenix.sdk.domain.inboxmessage.usecase

import com.telnenix.sdk.domain.base.CoroutineUseCase
import com.telnenix.sdk.domain.inboxmessage.InboxMessageRepository
import com.telnenix.sdk.domain.subscription.model.Subscription
import com.telnenix.sdk.util.LazyCreator
import kotlin.Unit
import retrofit2.Response

class SetInboxMessageAsDeleted: CoroutineUseCase<Response<Unit>, SetInboxMessageAsDeleted.Params>() {
    private val repository: InboxMessageRepository by LazyCreator(InboxMessageRepository::class)

    override suspend fun buildUseCase(params: Params?): Response<Unit> {
        // A null params fails at the !! before the repository is reached.
        return repository.setInboxMessageAsDeleted(
            params!!.account, params.subscription, params.messageId
        )
    }

    data class Params(
        val account: String,
        val subscription: Subscription,
        val messageId: String
    )
}
