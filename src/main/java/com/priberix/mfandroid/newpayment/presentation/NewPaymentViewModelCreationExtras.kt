/*
 * Supplies the CreationExtras used when a view model is built. A caller-supplied producer takes
 * priority, then the lazily resolved owner's default extras, then an empty set.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NewPaymentViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extraProducer = extrasProducer?.invoke()
        if (extraProducer != null) {
            return extraProducer
        }
        // The owner is read only when there is no producer or the producer returns null, so the
        // lazy owner is not forced otherwise.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
