/*
 * Supplies CreationExtras for a view model lookup. A producer given by the caller takes
 * precedence. Otherwise the lazily resolved owner's default extras are used, or
 * CreationExtras.Empty when the owner has no default factory.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(private val extrasProducer:(()->CreationExtras)?,private val ownerDelegate:Lazy<ViewModelStoreOwner>): ()->CreationExtras {
    override fun invoke(): CreationExtras {

        // ownerDelegate.value is read only when no producer was given.
        return extrasProducer?.invoke() ?: run{
            val owner = ownerDelegate.value
            if(owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }

    }

}
