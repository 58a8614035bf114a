/*
 * Reads key from the fragment's arguments each time it is invoked and returns the value only if it
 * is a Boolean, otherwise null.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewPaymentResultBooleanArgument13(private val fragment: Fragment, private val key: String): Lambda<Boolean?>(0), Function0<Boolean?> {
    override fun invoke(): Boolean? {
        return fragment.arguments?.get(key) as? Boolean
    }
}
