/*
 * Supplies the CreationExtras for building a view model: a caller-supplied producer takes
 * precedence, otherwise the lazily resolved owner's default extras, otherwise empty extras.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The lazy owner is only resolved when no producer was given, so a producer keeps that
     * delegate untouched.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
}
