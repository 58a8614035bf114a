/*
 * Returns the same wrapped fragment on every call, for use as an owner-producing lambda.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
