package com.priberix.mfandroid.newpayment.presentation

import android.view.View
import com.priberix.mfandroid.databinding.NewPaymentResultFragmentBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to NewPaymentResultFragmentBinding.bind, so a View can be turned into the
 * fragment's binding wherever a View-to-binding function is expected.
 */
object NewPaymentResultBindingFactory : FunctionReferenceImpl(1, NewPaymentResultFragmentBinding::class.java,"bind","bind(Landroid/view/View;)Lcom/priberix/mfandroid/databinding/NewPaymentResultFragmentBinding;",0), Function1<View, NewPaymentResultFragmentBinding> {
    override fun invoke(p0: View): NewPaymentResultFragmentBinding = NewPaymentResultFragmentBinding.bind(p0)
}
