/*
 * Stateless singleton usable wherever a (View) -> binding factory is expected, binding an already
 * inflated view.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.view.View
import com.priberix.mfandroid.databinding.PaymentResultFragmentBinding

internal object PaymentResultBinder : (View) -> PaymentResultFragmentBinding {
    override fun invoke(view: View): PaymentResultFragmentBinding = PaymentResultFragmentBinding.bind(view)
}
