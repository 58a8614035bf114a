/*
 * Applies each follow-state change to the follow button, an event-bus post, analytics events and
 * the fragment result, but only once the seller page state has loaded. Following sends two
 * analytics events, unfollowing sends one.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.mdomains.dto.event.FollowSellerEvent
import com.priberix.mfandroid.mdomains.dto.event.SellerFollowStateChangeEvent
import com.priberix.mfandroid.util.helper.BusHelper

internal suspend fun AboutSellerFragment.observeFollowedSeller() {
    viewModel.isFollowedSeller.collect { isFollowed ->
        if (viewModel.uiState.value == null) {
            // Emissions that arrive before the page state exists are dropped entirely.
            return@collect
        }
        setFollowButtonType(isFollowed)

        // A missing seller id is posted as 0.
        BusHelper.getInstance().post(
            SellerFollowStateChangeEvent(
                viewModel.sellerId ?: 0L,
                isFollowed,
            ),
        )

        if (isFollowed) {
            sendFollowToStoreClickEvent()
            onSellerFollowFirebaseEvent()
            setResult(FollowSellerEvent(true, true))
        } else {
            sendUnfollowToStoreClickEvent()
            setResult(FollowSellerEvent(false))
        }
    }
}
