/*
 * Fetches one Int argument from a fragment's arguments by key, each time it is invoked.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewPaymentResultFragmentSpecialInlinedArgument21(
    private val thisArgument: Fragment,
    private val key: String
) : Lambda<Int?>(0), Function0<Int?> {
    /**
     * Gives null if there are no arguments, no such key, or a non-Int value.
     */
    override fun invoke(): Int? = thisArgument.arguments?.get(key) as? Int
}
