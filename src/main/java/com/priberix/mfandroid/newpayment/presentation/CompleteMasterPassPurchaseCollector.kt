/*
 * Handles results of completing a MasterPass purchase. A success whose purchase is still in
 * progress schedules another model.completeMasterPassPurchase call with the same two arguments on
 * the main thread after 2000 ms. The model's completeMasterPassPurchaseCount counts these attempts
 * and is reset to zero whenever a final result is published. Errors are logged and then routed to
 * CompleteMasterPassPurchaseErrorMessageHandler.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.os.Handler
import android.os.Looper
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CompleteMasterPassPurchaseCollector(
    private val model: BasePaymentViewModel,
    private val firstArg: String?,
    private val secondArg: String?
) : FlowCollector<NetworkResult<CheckoutCompleteResponse>> {
    override suspend fun emit(response: NetworkResult<CheckoutCompleteResponse>) {
        when (response) {
            is NetworkResult.Success -> {
                // The client's 3D purchase flag is cleared on every success, whether or not the
                // purchase is still in progress.
                ClientManager.clientData.setIs3dPurchase(false)
                // Only an explicit true counts as in progress. False or null publishes the result
                // at once.
                if (response.data.inProgress == true) {
                    // Purchase still in progress: poll again after a delay until the retry limit is reached
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            model.completeMasterPassPurchaseCount =
                                model.completeMasterPassPurchaseCount + 1
                            // Example with completeNumber 3, starting from a count of 0: the first
                            // two in-progress replies raise the count to 1 and 2 and each call
                            // again. The third raises it to 3, which stops polling and publishes
                            // that in-progress response.
                            if (model.completeMasterPassPurchaseCount < model.completeNumber) {
                                model.completeMasterPassPurchase(firstArg, secondArg)
                            } else {
                                model.completeMasterPassPurchaseCount = 0
                                model._completeMasterPassPurchaseFlow.value =
                                    Resource.Result(response.data)
                            }
                        },
                        2000
                    )
                } else {
                    model.completeMasterPassPurchaseCount = 0
                    model._completeMasterPassPurchaseFlow.value = Resource.Result(response.data)
                }
            }

            is NetworkResult.Error -> {
                // The 3D flag passed here is null when payWithCardUIModel is null.
                model.sendTransactionLogs(
                    response,
                    model.payWithCardUIModel?.isThreeDPayment,
                    ReferrerUrlType.CHECKOUT_COMPLETE_MASTERPASS.value
                )
                with(model) { response.errorHandling(CompleteMasterPassPurchaseErrorMessageHandler(model)::invoke) }
            }

            is NetworkResult.Loading -> {
                model._completeMasterPassPurchaseFlow.value = Resource.Loading(response.isLoading)
            }
        }
    }
}
