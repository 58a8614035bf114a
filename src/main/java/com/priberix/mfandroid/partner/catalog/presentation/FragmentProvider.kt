/*
 * Wraps one fixed fragment as a function, returning the same instance on every call.
 */
package com.priberix.mfandroid.partner.catalog.presentation

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
