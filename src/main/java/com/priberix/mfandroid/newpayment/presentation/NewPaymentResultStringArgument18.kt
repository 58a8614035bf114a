/*
 * Each invoke looks up key in the fragment's current arguments and casts it to String. No
 * arguments, no key or another type give null.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewPaymentResultStringArgument18(private val fragment: Fragment, private val key: String): Lambda<String?>(0), Function0<String?> {
    override fun invoke(): String? {
        return fragment.arguments?.get(key) as? String
    }
}
