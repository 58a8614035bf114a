/*
 * Supplies the fragment argument under key as a CheckoutCompleteResponse, returning null when the
 * fragment has no arguments, the key is missing, or the value has another type.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse

@Suppress("UNCHECKED_CAST")
internal class PaymentResultCheckoutCompleteResponseArgument19(private val fragment: Fragment, private val key: String) :
    () -> CheckoutCompleteResponse? {
    override fun invoke(): CheckoutCompleteResponse? = fragment.arguments?.get(key) as? CheckoutCompleteResponse
}
