/*
 * Returns the fragment's argument under key when it is an ArrayList of any element type; missing
 * arguments or another type give null.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment

class ArrayListArgument(
    private val fragment: Fragment,
    private val key: String
): () -> ArrayList<*>?{

    override fun invoke(): ArrayList<*>? {
        return fragment.arguments?.get(key) as? ArrayList<*>
    }
}
