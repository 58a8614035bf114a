/*
 * Yields the fragment argument under key as PaymentData, or null when arguments are missing, the
 * key is absent or the type differs.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment

import com.priberix.mfandroid.mdomains.dto.PaymentData

class PaymentDataArgument(
    private val fragment: Fragment,
    private val key: String
): () -> PaymentData?{

    override fun invoke(): PaymentData? {
        return fragment.arguments?.get(key) as? PaymentData
    }
}
