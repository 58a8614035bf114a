package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ReturnOrderItemResponse

class ReturnOrderItemSuccessAction(private val model: LiveSupportViewModel) {
    suspend operator fun invoke(it: ReturnOrderItemResponse) {
        // No Loading(false) is emitted before this Success, unlike the other success actions.
        model._returnOrderItemMutableStateFlow.emit(NetworkResult.Success(it))
    }
}
