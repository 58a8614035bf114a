/*
 * Wraps a fragment in a function that returns that same fragment on every call.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
