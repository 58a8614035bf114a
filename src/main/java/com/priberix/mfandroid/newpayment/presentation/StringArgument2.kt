/*
 * Returns the fragment's argument under key when it is a String; missing arguments or another type
 * give null.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment

class StringArgument2(
    private val fragment: Fragment,
    private val key: String
): () -> String?{

    override fun invoke(): String? {
        return fragment.arguments?.get(key) as? String
    }
}
