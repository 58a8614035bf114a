/*
 * Returns the fragment it was built with, on every call.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import androidx.fragment.app.Fragment

class FragmentProducer5(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
