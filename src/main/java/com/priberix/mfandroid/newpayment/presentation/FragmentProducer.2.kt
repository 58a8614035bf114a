/*
 * Wraps one fixed fragment as a function that returns that same instance on every call.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
