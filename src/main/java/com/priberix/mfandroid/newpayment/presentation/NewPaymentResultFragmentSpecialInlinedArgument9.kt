/*
 * Fetches a Boolean from a fragment's arguments by key each time it is called.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewPaymentResultFragmentSpecialInlinedArgument9(
    private val thisArgument: Fragment,
    private val key: String
) : Lambda<Boolean?>(0), Function0<Boolean?> {
    /**
     * Gives null unless the arguments exist and hold a Boolean under this key.
     */
    override fun invoke(): Boolean? = thisArgument.arguments?.get(key) as? Boolean
}
