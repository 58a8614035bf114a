/*
 * Wraps a given fragment as a no-argument function that returns that same fragment on every call.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import androidx.fragment.app.Fragment

class LoginFragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
