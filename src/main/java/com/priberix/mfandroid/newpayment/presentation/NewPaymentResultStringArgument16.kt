/*
 * Returns the fragment argument under key as a String, read at each call. It gives null for
 * missing arguments, a missing key or a non-String value.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewPaymentResultStringArgument16(private val fragment: Fragment, private val key: String): Lambda<String?>(0), Function0<String?> {
    override fun invoke(): String? {
        return fragment.arguments?.get(key) as? String
    }
}
