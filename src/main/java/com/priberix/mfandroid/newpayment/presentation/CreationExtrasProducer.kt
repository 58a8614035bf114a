/*
 * Chooses the CreationExtras used to build a view model. A non-null result from the optional
 * extrasProducer wins. Otherwise the owner's default extras are used when the owner has a default
 * factory, and CreationExtras.Empty is used when it does not. The lazy owner is resolved only on
 * that fallback path.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class CreationExtrasProducer(
    private val extrasProducer: (() -> Any?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or a producer that returns null, falls through to the owner; a non-null
        // value of another type makes this cast throw.
        val extras = extrasProducer?.invoke() as CreationExtras?
        return if (extras != null) {
            extras
        } else {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
