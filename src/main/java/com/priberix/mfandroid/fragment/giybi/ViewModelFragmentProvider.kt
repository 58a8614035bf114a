/*
 * Wraps a fragment in a function object that returns that same fragment.
 */
package com.priberix.mfandroid.fragment.giybi

import androidx.fragment.app.Fragment

@PublishedApi
internal class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
