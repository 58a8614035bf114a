/*
 * Returns the one fragment it was built with on every call.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
