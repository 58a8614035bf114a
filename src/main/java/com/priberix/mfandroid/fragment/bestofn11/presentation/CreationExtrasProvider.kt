/*
 * Resolves the CreationExtras for view model creation as a function value, so it fits wherever a
 * () -> CreationExtras is expected.
 */
package com.priberix.mfandroid.fragment.bestofn11.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras: the producer's, else the owner's defaults, else empty extras.
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * A given producer wins outright; the lazy owner is only resolved when no producer exists, and
     * an owner without default extras yields Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
