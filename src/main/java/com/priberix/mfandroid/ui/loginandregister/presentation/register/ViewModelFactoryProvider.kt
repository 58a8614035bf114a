/*
 * Picks the factory used to create view models: the lazily resolved owner's default factory when
 * it offers one, otherwise the fragment's own default factory.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value resolves the owner on the first call; later calls reuse that
     * instance.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value
            .let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
}
