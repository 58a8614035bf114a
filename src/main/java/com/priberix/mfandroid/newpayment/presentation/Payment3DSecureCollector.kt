/*
 * Handles the 3-D Secure page request. A successful HTML body is published together with the extra
 * string, a failure is logged, and loading results are ignored.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.SecurePaymentModel
import kotlinx.coroutines.flow.FlowCollector

internal class Payment3DSecureCollector(private val model: BasePaymentViewModel, private val extra: String) :
    FlowCollector<NetworkResult<String>> {

    override suspend fun emit(value: NetworkResult<String>) {
        when (value) {
            is NetworkResult.Success -> {
                model._securePaymentHtmlFlow.value =
                    SecurePaymentModel(value.data, extra)
            }
            is NetworkResult.Error -> {
                // Failures leave the HTML flow unchanged. The log referrer is the 3-D Secure
                // referrer value with extra appended.
                model.sendTransactionLogs(
                    value,
                    true, ReferrerUrlType.THREED_SECURE_PAYMENT.value + extra
                )
            }
            else -> {}
        }
    }
}
