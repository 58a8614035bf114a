/*
 * Returns the very fragment instance it was built with on every call.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment

internal class PaymentResultViewModelsFragmentProvider(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
