/*
 * Wraps one fragment as a no-argument function that returns that same instance on every call.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewPaymentResultFragmentSpecialInlinedViewModelsDefault1(
    private val thisViewModels: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
