/*
 * Shows the campaign info text of each emitted instant-discount info as a toast through the
 * fragment, and shows nothing when the value or its text is null.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.newpayment.domain.model.PaymentInstantDiscountInfoDto
import kotlinx.coroutines.flow.FlowCollector

internal class InstantDiscountCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<PaymentInstantDiscountInfoDto?> {
    override suspend fun emit(value: PaymentInstantDiscountInfoDto?) {
        value?.let {
            it.campaignInfoText?.let { message ->
                fragment.printToastMessage(message)
            }
        }
    }
}
