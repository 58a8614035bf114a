/*
 * Bridges a callback to a coroutine: when a campaign popup response arrives, it resumes the
 * waiting continuation with only its inventory banner content.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.view.campaign_popup.GetCampaignPopUpResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HomeApiManagerFetchCustomCampaignPopupDtoCallback(private val continuation: Continuation<Any?>) : Function1<GetCampaignPopUpResponse, Unit> {
	override fun invoke(it: GetCampaignPopUpResponse) {
		continuation.resume(it.inventoryBannerContentDTO)
	}
}
