/*
 * Reads a Boolean fragment argument by key on each call, so later changes to the arguments are
 * seen.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewPaymentResultFragmentSpecialInlinedArgument4(
    private val thisArgument: Fragment,
    private val key: String
) : Lambda<Boolean?>(0), Function0<Boolean?> {
    /**
     * The safe cast turns a missing key or a non-Boolean value into null.
     */
    override fun invoke(): Boolean? = thisArgument.arguments?.get(key) as? Boolean
}
