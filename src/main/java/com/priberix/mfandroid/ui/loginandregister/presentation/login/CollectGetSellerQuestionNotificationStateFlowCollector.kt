/*
 * Acts on the seller question notification response by storing, on success, whether the buyer has
 * a notification and its message in ClientManager's shared client data. It then refreshes the
 * account badge through the fragment. Errors, loading and null are ignored.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionNotificationResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CollectGetSellerQuestionNotificationStateFlowCollector(
    private val loginFragment: LoginFragment,
) : FlowCollector<NetworkResult<GetSellerQuestionNotificationResponse>?> {
    override suspend fun emit(value: NetworkResult<GetSellerQuestionNotificationResponse>?) {
        with(loginFragment) {
            when (value) {
                is NetworkResult.Success -> {
                    value.data.apply {
                        // A null hasNotification is stored as false, while message is stored as
                        // given, null included.
                        ClientManager.clientData.isBuyerHasSellerQuestionNotification = this.hasNotification ?: false
                        ClientManager.clientData.sellerQuestionNotificationMessage = this.message
                        // The badge is refreshed only after both fields have been written.
                        updateAccountBadge()
                    }
                }
                else -> Unit
            }
        }
    }
}
