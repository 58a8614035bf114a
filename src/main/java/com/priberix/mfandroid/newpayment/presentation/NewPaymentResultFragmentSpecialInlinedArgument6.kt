/*
 * Returns the Boolean stored under the key in a fragment's arguments each time it is called.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewPaymentResultFragmentSpecialInlinedArgument6(
    private val thisArgument: Fragment,
    private val key: String
) : Lambda<Boolean?>(0), Function0<Boolean?> {
    /**
     * The safe cast gives null for a missing key or a non-Boolean value, rather than throwing.
     */
    override fun invoke(): Boolean? = thisArgument.arguments?.get(key) as? Boolean
}
