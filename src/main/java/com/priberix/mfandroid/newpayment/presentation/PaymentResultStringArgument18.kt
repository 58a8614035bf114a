/*
 * Each call reads the fragment arguments and returns the value under key only when it is a String.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment

@Suppress("UNCHECKED_CAST")
internal class PaymentResultStringArgument18(private val fragment: Fragment, private val key: String) :
    () -> String? {
    override fun invoke(): String? = fragment.arguments?.get(key) as? String
}
