/*
 * Builds DynamicLandingPageViewModel with the supplied repository for a ViewModelProvider; any
 * other requested class throws IllegalArgumentException.
 */
package com.priberix.mfandroid.fragment.dynamiclandingpage.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.fragment.dynamiclandingpage.domain.repository.DynamicLandingPageRepository

internal class DynamicLandingPageViewModelFactory(private val repository: DynamicLandingPageRepository) :
	ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		return if (modelClass.isAssignableFrom(DynamicLandingPageViewModel::class.java))
			// The cast is unchecked, but the isAssignableFrom check above means modelClass accepts
			// this instance.
			DynamicLandingPageViewModel(repository) as T
		else
			throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")
	}
}
