/*
 * Records a failed MasterPass purchase completion: it clears the shared 3D purchase flag, then
 * publishes the error message, or an empty string, to the completion flow.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource

internal suspend fun BasePaymentViewModel.completeMasterPassPurchaseError(e: NetworkResult.Error<*>) {
    ClientManager.clientData.setIs3dPurchase(false)
    _completeMasterPassPurchaseFlow.value = Resource.Error(
        e.errorMessage?.message.orEmpty()
    )
}
