/*
 * Each call rereads the fragment's arguments; a missing bundle, missing key or non-Boolean value
 * yields null.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment

internal class BooleanArgument1(private val fragment: Fragment, private val key: String) : () -> Boolean? {
    override fun invoke() = fragment.arguments?.get(key) as? Boolean
}
