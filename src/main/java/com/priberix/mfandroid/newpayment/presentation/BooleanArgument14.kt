/*
 * Each call fetches key from the fragment's current arguments, returning null if absent or not a
 * Boolean.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment

internal class BooleanArgument14(private val fragment: Fragment, private val key: String) : () -> Boolean? {
    override fun invoke() = fragment.arguments?.get(key) as? Boolean
}
