/*
 * Supplies the CreationExtras used to build a ViewModel, exposed as a plain function object.
 */
package com.priberix.mfandroid.fragment.giybi

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@PublishedApi
internal class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Precedence: explicit producer, else the owner's default extras if it implements
        // HasDefaultViewModelProviderFactory, else Empty; with a producer set, the lazy owner is
        // never resolved.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
