/*
 * Yields the Boolean held under one key in a fragment's arguments whenever it is invoked.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewPaymentResultFragmentSpecialInlinedArgument8(
    private val thisArgument: Fragment,
    private val key: String
) : Lambda<Boolean?>(0), Function0<Boolean?> {
    /**
     * A missing bundle, a missing key, or a non-Boolean value all end in null.
     */
    override fun invoke(): Boolean? = thisArgument.arguments?.get(key) as? Boolean
}
