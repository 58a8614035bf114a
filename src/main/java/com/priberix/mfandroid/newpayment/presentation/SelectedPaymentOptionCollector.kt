/*
 * Stores each emitted payment option as the fragment's selectedPaymentOption, replacing the one
 * before it, and does no other work.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.newpayment.domain.model.payment_options.PaymentOptionsUIModel
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedPaymentOptionCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<PaymentOptionsUIModel> {
    override suspend fun emit(value: PaymentOptionsUIModel) {
        fragment.run {
            selectedPaymentOption = value
        }
    }
}
