/*
 * Reports a failed return order item request by emitting its error code and message on the item
 * flow, with no Loading(false) first.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ReturnOrderItemResponse

class ReturnOrderItemErrorAction(private val model: LiveSupportViewModel) {
    suspend operator fun invoke(it: NetworkResult.Error<ReturnOrderItemResponse>) {
        model._returnOrderItemMutableStateFlow.emit(NetworkResult.Error(it.errorCode, it.errorMessage))
        // The error event is raised only when a message exists.
        it.errorMessage?.message?.let {
            model.sendErrorEvent(it)
        }
    }
}
