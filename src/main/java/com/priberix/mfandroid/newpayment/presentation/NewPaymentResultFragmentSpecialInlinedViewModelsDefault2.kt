/*
 * Looks up a ViewModelStore lazily.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewPaymentResultFragmentSpecialInlinedViewModelsDefault2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * The owner producer runs again on each call, so the store comes from whatever owner it
     * returns at that moment rather than at construction.
     */
    override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
