/*
 * Groups the inbox list, read and delete use cases into one object for passing around.
 */
package com.priberix.mfandroid.fragment.push_inbox.domain.usecase

data class PushInboxUseCase(
    val getInboxMessageListUseCase: GetInboxMessageListUseCase,
    val onPushItemReadUseCase: OnPushItemReadUseCase,
    val onPushItemDeleteUseCase: OnPushItemDeleteUseCase,
)
