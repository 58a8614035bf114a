/*
 * Builds an OtherPaymentsViewModel for the lifecycle ViewModelProvider, handing it the use cases
 * and payment inputs captured when the factory was constructed.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.mdomains.dto.PaymentData
import com.priberix.mfandroid.mdomains.dto.payment.GuestModel
import com.priberix.mfandroid.mdomains.dto.payment.InstantPayment
import com.priberix.mfandroid.newpayment.domain.model.ParametersModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.GetirOtherPaymentUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.OtherPaymentOptionsMainUIModel
import com.priberix.mfandroid.newpayment.domain.usecase.OtherPaymentUseCase
import com.priberix.mfandroid.newpayment.domain.usecase.PaymentUseCase
import java.util.ArrayList

/**
 * Holds every constructor value and passes it through unchanged, including nulls, so each create
 * call gets the same references.
 */
class OtherPaymentsViewModelFactory(
    private val paymentUseCase: PaymentUseCase?,
    private val otherPaymentUseCase: OtherPaymentUseCase,
    val paymentOptions: ArrayList<OtherPaymentOptionsMainUIModel>?,
    val paymentData: PaymentData?,
    val guestModel: GuestModel?,
    val instantPayment: InstantPayment?,
    val parameters: ParametersModel?,
    val getirOtherPaymentUIModel: GetirOtherPaymentUIModel?,
) : ViewModelProvider.Factory {
    /**
     * The modelClass argument is never consulted, and the cast to T cannot be checked at runtime
     * because generics are erased, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are positional, so their order here must follow the view model's
        // constructor.
        return OtherPaymentsViewModel(
            paymentUseCase,
            otherPaymentUseCase,
            paymentOptions,
            paymentData,
            guestModel,
            instantPayment,
            parameters,
            getirOtherPaymentUIModel
        ) as T
    }
}
