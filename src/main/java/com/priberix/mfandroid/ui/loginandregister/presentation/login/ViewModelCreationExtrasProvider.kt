/*
 * Supplies creation extras for a view model. It uses the producer's result when a producer is
 * given; otherwise it uses the owner's default extras if the owner offers a default factory, and
 * falls back to empty extras. The lazy owner is resolved only when there is no producer.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
