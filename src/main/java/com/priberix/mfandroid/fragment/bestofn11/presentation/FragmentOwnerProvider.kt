package com.priberix.mfandroid.fragment.bestofn11.presentation

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model owner.
 */
class FragmentOwnerProvider(private val thisViewModels: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment = thisViewModels
}
