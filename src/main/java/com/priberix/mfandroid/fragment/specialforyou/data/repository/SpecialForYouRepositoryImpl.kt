/*
 * Supplies the special-for-you screen's data as cold flows of NetworkResult from four sources: the
 * Telnenix inbox SDK, the local product database, a Remote Config JSON value and the injected
 * service through handleApi. Nothing runs until a flow is collected, and each collection repeats
 * the work. The database and recommendation flows wrap their result between Loading(true) and
 * Loading(false). The inbox and campaign flows emit a single result with no loading states. The
 * methods share no state besides the injected service.
 */
package com.priberix.mfandroid.fragment.specialforyou.data.repository

import com.telnenix.sdk.Telnenix
import com.telnenix.sdk.callback.TelnenixCallback
import com.telnenix.sdk.callback.TelnenixError
import com.telnenix.sdk.domain.inboxmessage.model.InboxMessage
import com.priberix.mfandroid.db.product.ProductDBHelper
import com.priberix.mfandroid.db.product.RecentlyViewedItemsModel
import com.priberix.mfandroid.fragment.specialforyou.data.remote.SpecialForYouService
import com.priberix.mfandroid.fragment.specialforyou.data.remote.dto.SegmentedCampaign
import com.priberix.mfandroid.fragment.specialforyou.data.remote.dto.SegmentedCampaignFirebaseConfigModel
import com.priberix.mfandroid.fragment.specialforyou.data.remote.dto.SpecialForYouResponse
import com.priberix.mfandroid.fragment.specialforyou.domain.repository.SpecialForYouRepository
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SpecialForYouRepositoryImpl(
    private val service: SpecialForYouService
) : SpecialForYouRepository {

    override suspend fun getInboxMessageList(): Flow<NetworkResult<List<InboxMessage>>> {
        return flow {
            // suspendCoroutine turns the SDK callback into a suspension. The collector waits until
            // onResult or onError resumes it. The result is then emitted from the flow's own
            // coroutine rather than from inside the callback.
            suspendCoroutine<NetworkResult<List<InboxMessage>>> { continuation ->
                Telnenix.getInboxMessages(
                    100,
                    0,
                    object : TelnenixCallback<List<InboxMessage>> {
                        override fun onResult(result: List<InboxMessage>) {
                            // toList hands collectors a separate list from the one the SDK passed
                            // in.
                            continuation.resume(NetworkResult.Success(result.toList()))
                        }

                        override fun onError(error: TelnenixError) {
                            // The TelnenixError detail is dropped; collectors only see a generic
                            // Error with null fields.
                            continuation.resume(NetworkResult.Error(null, null))
                        }
                    }
                )
            }.let {
                emit(it)
            }
        }
    }

    override suspend fun getRecentlyViewedItems(): Flow<NetworkResult<RecentlyViewedItemsModel>> {
        // onStart and onCompletion frame the emission, so a collector sees Loading(true), then
        // Success or Error, then Loading(false).
        return flow {
            try {
                // A null from the database helper becomes a default-constructed model, so the
                // collector gets Success rather than Error.
                val data = ProductDBHelper.getRecentlyViewedItems() ?: RecentlyViewedItemsModel()
                emit(NetworkResult.Success(data))
            } catch (e: Exception) {
                // Any exception from the database read becomes an Error with no detail.
                emit(NetworkResult.Error(null, null))
            }
        }.onStart { emit(NetworkResult.Loading(true)) }
            .onCompletion { emit(NetworkResult.Loading(false)) }
    }

    override suspend fun getSegmentCampaignFirebaseConfig(
        firebaseConfig: FirebaseRemoteConfig,
    ): Flow<NetworkResult<List<SegmentedCampaignFirebaseConfigModel>>> {
        return flow {
            val campaignDotsFirebaseData =
                firebaseConfig.getString(FirebaseConfigHelper.Type.SFY_CAMPAIGN_DOTS.value)
            val gson =
                GsonBuilder().disableHtmlEscaping().create()

            // An empty config value yields Error without any parsing.
            if (campaignDotsFirebaseData.isNotEmpty()) {
                // Malformed JSON makes Gson throw here, and the exception reaches the collector
                // instead of becoming an Error.
                val segmentedCampaignFirebaseConfigList =
                    gson.fromJson(
                        campaignDotsFirebaseData,
                        SegmentedCampaign::class.java
                    )

                // Only the specialForYou list of the parsed object is passed on.
                emit(
                    NetworkResult.Success(
                        segmentedCampaignFirebaseConfigList.specialForYou
                    )
                )
            } else {
                emit(NetworkResult.Error(null, null))
            }
        }
    }

    override suspend fun getSpecialForYouPageRecommendationCards(): Flow<NetworkResult<SpecialForYouResponse>> {
        return flow {
            // handleApi wraps the service call, and its NetworkResult is emitted unchanged between
            // the two loading markers.
            val response = handleApi {
                return@handleApi service.getSpecialForYouPageRecommendationCards()
            }

            emit(response)
        }.onStart { emit(NetworkResult.Loading(true)) }
            .onCompletion { emit(NetworkResult.Loading(false)) }
    }
}
