/*
 * Turns the use case's stream of network results into one observable inbox state, and forwards
 * delete and read actions. Fetching starts on construction, and every result replaces the whole
 * state, so a list from an earlier success is lost on a later error or loading result.
 */
package com.priberix.mfandroid.fragment.push_inbox.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.fragment.push_inbox.domain.usecase.PushInboxUseCase
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PushInboxViewModel(
    private val pushInboxUseCase: PushInboxUseCase
) : ViewModel() {

    /**
     * Only this class writes it; state exposes the same flow, typed read-only.
     */
    private val _state: MutableStateFlow<PushInboxMessageState> =
        MutableStateFlow(PushInboxMessageState())
    val state: StateFlow<PushInboxMessageState> = _state

    init {
        fetchPushInboxMessageList()
    }

    private fun fetchPushInboxMessageList() {
        viewModelScope.launch {
            pushInboxUseCase.getInboxMessageListUseCase().collect { networkResult ->
                when (networkResult) {
                    is NetworkResult.Error -> {
                        // An error keeps no list; the message is null when the result has no
                        // error, or its error has no message.
                        _state.value = PushInboxMessageState(
                            errorMessage = networkResult.errorMessage?.message,
                            isLoading = false
                        )
                    }
                    is NetworkResult.Loading -> {
                        _state.value = PushInboxMessageState(
                            errorMessage = null,
                            isLoading = networkResult.isLoading
                        )
                    }
                    is NetworkResult.Success -> {
                        _state.value = PushInboxMessageState(
                            pushInboxModelList = networkResult.data,
                            errorMessage = null,
                            isLoading = false
                        )
                    }
                }
            }
        }
    }

    /**
     * The state is not touched here; the list changes only when the use case flow emits again.
     */
    fun onPushItemDelete(id: String) {
        viewModelScope.launch { pushInboxUseCase.onPushItemDeleteUseCase(id) }
    }

    fun onPushItemRead(id: String) {
        viewModelScope.launch { pushInboxUseCase.onPushItemReadUseCase(id) }
    }
}
