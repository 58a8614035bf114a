/*
 * Builds PaymentViewModel instances from a use case plus optional payment, instant payment and
 * guest data, each of which may be null and is passed on unchanged.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.mdomains.dto.PaymentData
import com.priberix.mfandroid.mdomains.dto.payment.GuestModel
import com.priberix.mfandroid.mdomains.dto.payment.InstantPayment
import com.priberix.mfandroid.newpayment.domain.usecase.PaymentUseCase

class PaymentViewModelFactory(
    private val useCase: PaymentUseCase,
    private val paymentData: PaymentData?,
    private val instantPayment: InstantPayment?,
    private val guestModel: GuestModel?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted: each call builds a new PaymentViewModel from the same four
        // stored values, so this factory suits only PaymentViewModel requests.
        return PaymentViewModel(useCase,paymentData,instantPayment,guestModel) as T
    }
}
