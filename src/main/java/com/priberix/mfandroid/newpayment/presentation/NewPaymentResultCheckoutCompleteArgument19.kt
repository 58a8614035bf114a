/*
 * A zero-argument function that returns the fragment argument under key as a
 * CheckoutCompleteResponse, read afresh on each call. It gives null when the fragment has no
 * arguments, the key is absent or the stored value is another type.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewPaymentResultCheckoutCompleteArgument19(
    private val fragment: Fragment,
    private val key: String
) : Lambda<CheckoutCompleteResponse?>(0), Function0<CheckoutCompleteResponse?> {
    override fun invoke(): CheckoutCompleteResponse? = fragment.arguments?.get(key) as? CheckoutCompleteResponse
}
