/*
 * Fetches one Boolean argument from a fragment's arguments by key, each time it is invoked.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewPaymentResultFragmentSpecialInlinedArgument3(
    private val thisArgument: Fragment,
    private val key: String
) : Lambda<Boolean?>(0), Function0<Boolean?> {
    /**
     * Gives null when the arguments are absent, the key is missing, or the value isn't Boolean.
     */
    override fun invoke(): Boolean? = thisArgument.arguments?.get(key) as? Boolean
}
