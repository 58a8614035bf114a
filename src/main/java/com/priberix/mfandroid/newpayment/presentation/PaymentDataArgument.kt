/*
 * Reads a PaymentData from the fragment's arguments under the given key on each call. Missing
 * arguments, a missing key or another type give null.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import com.priberix.mfandroid.mdomains.dto.PaymentData

class PaymentDataArgument(private val fragment: Fragment, private val key: String) :
    () -> PaymentData? {
    override fun invoke(): PaymentData? = fragment.arguments?.get(key) as? PaymentData
}
