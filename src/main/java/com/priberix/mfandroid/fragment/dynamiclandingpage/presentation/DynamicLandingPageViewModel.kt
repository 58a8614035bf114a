/*
 * Loads a dynamic landing page through the repository and exposes its progress as a StateFlow.
 * Each getDynamicPageData call sets loading, then collects the repository flow and maps success to
 * DataReceived and errors to ShowInformation. A product id is kept for after login and cleared to
 * zero.
 */
package com.priberix.mfandroid.fragment.dynamiclandingpage.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.fragment.dynamiclandingpage.domain.repository.DynamicLandingPageRepository
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DynamicLandingPageViewModel(private val repository: DynamicLandingPageRepository) : ViewModel() {

	private val _state = MutableStateFlow<DynamicLandingPageState>(DynamicLandingPageState.Loading(true))
	val state: StateFlow<DynamicLandingPageState> = _state

	var productIdForAfterLogin = 0L

	/**
	 * Returns the Job so the caller can cancel it; repeated calls run separate collections that
	 * write the same state.
	 */
	fun getDynamicPageData(dynamicPageId: Long): Job = viewModelScope.launch {
		_state.value = DynamicLandingPageState.Loading(true)
		repository.getSpecialForYouPageRecommendationCards(dynamicPageId).collect { response ->
			_state.value = DynamicLandingPageState.Loading(false)
			when (response) {
				is NetworkResult.Loading -> {}

				is NetworkResult.Success -> _state.value = DynamicLandingPageState.DataReceived(data = response.data)

				is NetworkResult.Error -> _state.value = DynamicLandingPageState.ShowInformation(
					message = response.errorMessage?.message
				)
			}
		}
	}

	fun onFavoriteProductIsHandledAfterLogin() {
		productIdForAfterLogin = 0L
	}
}
