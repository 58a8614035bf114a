/*
 * Creates the view model with its use case on behalf of the lifecycle provider.
 */
package com.priberix.mfandroid.fragment.specialforyou.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.priberix.mfandroid.fragment.specialforyou.domain.usecase.SpecialForYouUseCase

class SpecialForYouViewModelFactory(private val specialForYouUseCase: SpecialForYouUseCase) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for SpecialForYouViewModel or any supertype of it; every other requested class
        // makes create throw.
        if (modelClass.isAssignableFrom(SpecialForYouViewModel::class.java)) {
            return SpecialForYouViewModel(specialForYouUseCase) as T
        }
        throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")
    }
}
