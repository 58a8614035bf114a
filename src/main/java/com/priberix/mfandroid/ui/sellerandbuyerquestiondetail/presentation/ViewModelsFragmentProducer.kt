/*
 * A function object that returns the same fragment it was built with on every call.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation

import androidx.fragment.app.Fragment

private class ViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
