/*
 * Reads an InstantPayment from the fragment's arguments under the given key on each call. Missing
 * arguments, a missing key or a value of another type give null.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import com.priberix.mfandroid.mdomains.dto.payment.InstantPayment

class InstantPaymentArgument(private val fragment: Fragment, private val key: String) :
    () -> InstantPayment? {
    override fun invoke(): InstantPayment? = fragment.arguments?.get(key) as? InstantPayment
}
