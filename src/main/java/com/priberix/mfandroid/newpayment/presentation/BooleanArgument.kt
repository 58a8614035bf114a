/*
 * Returns the fragment's argument under key when it is a Boolean; missing arguments or another
 * type give null.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment

class BooleanArgument(
    private val fragment: Fragment,
    private val key: String
): () -> Boolean?{

    override fun invoke(): Boolean? {
        return fragment.arguments?.get(key) as? Boolean
    }
}
