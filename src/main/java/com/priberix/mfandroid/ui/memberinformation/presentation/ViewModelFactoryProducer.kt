/*
 * Picks the ViewModelProvider.Factory. It uses the lazily resolved owner's default factory when
 * the owner provides one, and otherwise the given fragment's default factory.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(private val fragment: Fragment, private val ownerDelegate:Lazy<ViewModelStoreOwner>): () ->ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here resolves the lazy owner the first time a factory is requested.
        val owner = ownerDelegate.value

        // For example, an owner implementing HasDefaultViewModelProviderFactory yields its own
        // factory, while a plain ViewModelStoreOwner falls back to the fragment's.
        return if(owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory ?:fragment.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory


    }
}
