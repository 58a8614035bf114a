/*
 * Looks up a Boolean under the given key in a fragment's arguments on every invocation.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewPaymentResultFragmentSpecialInlinedArgument5(
    private val thisArgument: Fragment,
    private val key: String
) : Lambda<Boolean?>(0), Function0<Boolean?> {
    /**
     * Null arguments, an absent key, or a value of another type all yield null.
     */
    override fun invoke(): Boolean? = thisArgument.arguments?.get(key) as? Boolean
}
