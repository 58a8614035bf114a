/*
 * Defines the data sources for the page. Each of the four methods is a suspend function that
 * returns a Flow of NetworkResult, so callers collect a stream of loading, success and error
 * values rather than one return value.
 */
package com.priberix.mfandroid.fragment.specialforyou.domain.repository

import com.telnenix.sdk.domain.inboxmessage.model.InboxMessage
import com.priberix.mfandroid.db.product.RecentlyViewedItemsModel
import com.priberix.mfandroid.fragment.specialforyou.data.remote.dto.SegmentedCampaignFirebaseConfigModel
import com.priberix.mfandroid.fragment.specialforyou.data.remote.dto.SpecialForYouResponse
import com.priberix.mfandroid.network.NetworkResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.Flow

interface SpecialForYouRepository {
    suspend fun getSpecialForYouPageRecommendationCards(): Flow<NetworkResult<SpecialForYouResponse>>

    suspend fun getRecentlyViewedItems(): Flow<NetworkResult<RecentlyViewedItemsModel>>

    /**
     * The caller passes in the remote config instance; the result is a list of segmented campaign
     * entries.
     */
    suspend fun getSegmentCampaignFirebaseConfig(
        firebaseConfig: FirebaseRemoteConfig
    ): Flow<NetworkResult<List<SegmentedCampaignFirebaseConfigModel>>>

    suspend fun getInboxMessageList(): Flow<NetworkResult<List<InboxMessage>>>
}
