/*
 * Models what the landing page view model shows the UI: a loading flag, a received page response,
 * or a message to display.
 */
package com.priberix.mfandroid.fragment.dynamiclandingpage.presentation

import com.priberix.mfandroid.mdomains.dto.landing.DynamicPageResponse

sealed class DynamicLandingPageState {

	data class Loading(val isLoading: Boolean) : DynamicLandingPageState()

	data class DataReceived(val data: DynamicPageResponse) : DynamicLandingPageState()

	/**
	 * Both fields are optional; the view model fills only message.
	 */
	data class ShowInformation(val messageId: Int? = null, val message: String? = null) : DynamicLandingPageState()
}
