package com.priberix.mfandroid.ui.shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class N11SharedViewModel : ViewModel() {
    /**
     * Has no replay, so an emission reaches only collectors active at that moment; a value set
     * before anyone collects is lost.
     */
    private val _clientDataUpdateState=MutableSharedFlow<Any?>()
    val clientDataUpdateState=_clientDataUpdateState.asSharedFlow()

    /**
     * Keeps the latest value for late collectors, but equal consecutive values are conflated and
     * not re-emitted.
     */
    private val _clientDataUpdateStateFlow=MutableStateFlow<Any?>(null)
    val clientDataUpdateStateFlow=_clientDataUpdateStateFlow.asStateFlow()

    /** Set when the member's favourite folders must be read again. */
    var refreshUserInFolders1: Unit? = null

    /** The id of each product that left the cart for the favourites. */
    val removedFavoriteData = MutableSharedFlow<Long?>()

    fun setClientDataUpdated(data: Any?= null) {
        viewModelScope.launch {
            _clientDataUpdateState.emit(data)
            _clientDataUpdateStateFlow.emit(data)
        }
    }
}
