/*
 * Gives the fragment argument under key as an Int, or null when missing or not an Int.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment

@Suppress("UNCHECKED_CAST")
internal class PaymentResultIntArgument21(private val fragment: Fragment, private val key: String) : () -> Int? {
    override fun invoke(): Int? = fragment.arguments?.get(key) as? Int
}
