/*
 * Lets the lifecycle framework build PushInboxViewModel with its use case passed in, since a
 * no-argument factory cannot supply it; any other requested class throws IllegalArgumentException.
 */
package com.priberix.mfandroid.fragment.push_inbox.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.fragment.push_inbox.domain.usecase.PushInboxUseCase

class PushInboxViewModelFactory(
    private val pushInboxUseCase: PushInboxUseCase,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(PushInboxViewModel::class.java)) {
            PushInboxViewModel(pushInboxUseCase) as T
        } else {
            throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")
        }
    }
}
