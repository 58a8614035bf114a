package com.priberix.mfandroid.newpayment.presentation

import android.view.View
import com.priberix.mfandroid.databinding.NewPaymentResultFragmentBinding

/**
 * NewPaymentResultFragmentBinding.bind as a function, so a View can be turned into the
 * fragment's binding wherever a View-to-binding function is expected.
 */
object NewPaymentResultBindingFactory : (View) -> NewPaymentResultFragmentBinding {
    override fun invoke(view: View): NewPaymentResultFragmentBinding = NewPaymentResultFragmentBinding.bind(view)
}
