/*
 * Function object that returns the single fragment it was built with.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
