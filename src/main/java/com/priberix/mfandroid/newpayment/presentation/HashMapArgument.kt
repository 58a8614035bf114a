/*
 * Yields the fragment argument under key if it is a HashMap with any key and value types, else
 * null.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment

class HashMapArgument(
    private val fragment: Fragment,
    private val key: String
): () -> HashMap<*, *>?{
    override fun invoke(): HashMap<*, *>? {
        return fragment.arguments?.get(key) as? HashMap<*, *>
    }
}
