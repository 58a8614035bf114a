package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the default [ViewModelProvider.Factory] for View Model creation in Fragments:
 * the owner's default factory if it has one, otherwise the Fragment's.
 *
 * @param thisViewModels The Fragment the View Model belongs to.
 * @param ownerDelegate Lazily provides the ViewModelStoreOwner for this Fragment.
 */
internal class ViewModelsDefaultFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value here, not at construction, keeps the owner lookup until the
     * factory is first needed, after the Fragment is attached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
