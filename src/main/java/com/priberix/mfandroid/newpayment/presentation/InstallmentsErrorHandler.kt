/*
 * Has the shape of a catch handler for an installments result flow, taking its collector and
 * throwable. Its body is empty, so no model state is touched.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.InstallmentsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class InstallmentsErrorHandler() {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<InstallmentsResponse>>, e: Throwable
    ) {
        // Errors of the installments flow are ignored.
    }
}
