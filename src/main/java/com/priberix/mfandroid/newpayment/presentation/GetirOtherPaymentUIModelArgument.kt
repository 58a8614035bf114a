/*
 * Yields the fragment argument under key as a GetirOtherPaymentUIModel, or null when arguments are
 * missing, the key is absent or the value has another type.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment

import com.priberix.mfandroid.newpayment.domain.model.payment_options.GetirOtherPaymentUIModel

class GetirOtherPaymentUIModelArgument(
    private val fragment: Fragment,
    private val key: String
): () -> GetirOtherPaymentUIModel?{

    override fun invoke(): GetirOtherPaymentUIModel? {
        return fragment.arguments?.get(key) as? GetirOtherPaymentUIModel
    }
}
