/*
 * Yields the fragment argument under key as an InstantPayment, or null when arguments are missing,
 * the key is absent or the type differs.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment

import com.priberix.mfandroid.mdomains.dto.payment.InstantPayment

class InstantPaymentArgument(
    private val fragment: Fragment,
    private val key: String,
): () -> InstantPayment?{

    override fun invoke(): InstantPayment? {
        return fragment.arguments?.get(key) as? InstantPayment
    }
}
