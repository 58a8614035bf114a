/*
 * Forwards the mark-as-read for one inbox message id straight to the repository, adding nothing.
 */
package com.priberix.mfandroid.fragment.push_inbox.domain.usecase

import com.priberix.mfandroid.fragment.push_inbox.domain.repository.PushInboxRepository

class OnPushItemReadUseCase(private val repository: PushInboxRepository) {
    suspend operator fun invoke(id: String) {
        repository.onPushItemRead(id)
    }
}
