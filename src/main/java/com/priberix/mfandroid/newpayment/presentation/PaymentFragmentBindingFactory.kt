/*
 * A singleton function object that binds an existing view to PaymentFragmentBinding, usable
 * wherever a (View) -> binding factory is expected.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.view.View
import com.priberix.mfandroid.databinding.PaymentFragmentBinding

internal object PaymentFragmentBindingFactory : (View) -> PaymentFragmentBinding {
    override fun invoke(view: View): PaymentFragmentBinding = PaymentFragmentBinding.bind(view)
}
