/*
 * Supplies a fragment argument as Boolean on each call; missing arguments, missing key or other
 * types give null.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment

@Suppress("UNCHECKED_CAST")
internal class PaymentResultBooleanArgument8(private val fragment: Fragment, private val key: String) : () -> Boolean? {
    override fun invoke(): Boolean? = fragment.arguments?.get(key) as? Boolean
}
