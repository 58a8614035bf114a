/*
 * Forwards deletion of one inbox message, by id, straight to the repository without extra logic.
 */
package com.priberix.mfandroid.fragment.push_inbox.domain.usecase

import com.priberix.mfandroid.fragment.push_inbox.domain.repository.PushInboxRepository

class OnPushItemDeleteUseCase(private val repository: PushInboxRepository) {
    suspend operator fun invoke(id: String) {
        repository.onPushItemDelete(id)
    }
}
