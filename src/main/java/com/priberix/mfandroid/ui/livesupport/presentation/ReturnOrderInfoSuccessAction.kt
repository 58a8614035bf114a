/*
 * Delivers return order info to the view model's info state flow after Loading(false), so
 * collectors of that flow can render the response.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ReturnRequestInfoResponse

class ReturnOrderInfoSuccessAction(private val model: LiveSupportViewModel) {
    suspend operator fun invoke(it: ReturnRequestInfoResponse) {
        // Loading(false) comes before Success so collectors stop showing progress first.
        model._returnOrderInfoMutableStateFlow.emit(NetworkResult.Loading(false))
        model._returnOrderInfoMutableStateFlow.emit(NetworkResult.Success(it))
    }
}
