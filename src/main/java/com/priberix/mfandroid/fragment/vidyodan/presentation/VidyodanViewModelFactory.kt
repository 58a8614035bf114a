/*
 * Builds VidyodanViewModel for a ViewModelProvider and passes it the three use cases given to this
 * factory, since the ViewModel has no no-argument constructor.
 */
package com.priberix.mfandroid.fragment.vidyodan.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.priberix.mfandroid.fragment.vidyodan.domain.usecase.AddToCartProductUseCase
import com.priberix.mfandroid.fragment.vidyodan.domain.usecase.AddToCartQcomProductUseCase
import com.priberix.mfandroid.fragment.vidyodan.domain.usecase.ClickQcomProductUseCase

class VidyodanViewModelFactory(
    private val addToCartProductUseCase: AddToCartProductUseCase,
    private val addToCartQcomProductUseCase: AddToCartQcomProductUseCase,
    private val clickCartQcomProductUseCase: ClickQcomProductUseCase,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when the requested class is VidyodanViewModel or one of its supertypes, so a
        // request for ViewModel also yields a VidyodanViewModel. Any other class throws
        // IllegalArgumentException.
        if(modelClass.isAssignableFrom(VidyodanViewModel::class.java)) {
            return VidyodanViewModel(addToCartProductUseCase,addToCartQcomProductUseCase,clickCartQcomProductUseCase) as T
        } else {
            throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")
        }
    }
}
