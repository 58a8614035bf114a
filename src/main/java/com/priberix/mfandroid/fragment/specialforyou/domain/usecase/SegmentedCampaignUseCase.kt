/*
 * Builds a flow of campaign cards by pairing remote-config campaign entries with inbox messages
 * whose target links carry a segment filter. On collection, invoke asks the repository for both
 * source flows and combines their latest values. For each active "wh" or "tik" campaign, it picks
 * the first matching inbox link. Results are bracketed by Loading(true) and Loading(false).
 */
package com.priberix.mfandroid.fragment.specialforyou.domain.usecase

import com.priberix.mfandroid.fragment.specialforyou.domain.repository.SpecialForYouRepository
import com.priberix.mfandroid.fragment.specialforyou.presentation.model.SegmentedCampaignModel
import com.priberix.mfandroid.network.NetworkResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Remote-config entries with any other key are ignored by the filter below.
 */
private const val KEY_WH = "wh"

private const val KEY_TIK = "tik"

/**
 * Substrings searched for inside inbox target URLs; the when below pairs each with the key of the
 * same suffix.
 */
private const val FILTER_WH = "sfu=wh"

private const val FILTER_TIK = "sfu=tik"

class SegmentedCampaignUseCase(
    private val repository: SpecialForYouRepository,
    private val firebaseConfig: FirebaseRemoteConfig,
) {
    /**
     * The repository calls run inside the flow builder, so nothing is fetched until the returned
     * flow is collected.
     */
    suspend operator fun invoke(): Flow<NetworkResult<List<SegmentedCampaignModel>>> = flow {
        val segmentCampaignFirebaseConfig =
            repository.getSegmentCampaignFirebaseConfig(firebaseConfig)
        val inboxMessageList = repository.getInboxMessageList()

        // Nothing is emitted until both sources have produced a value; after that, every new value
        // from either side reruns this block.
        combineTransform(segmentCampaignFirebaseConfig, inboxMessageList) { firbaseCampaignResponse, inboxResponse ->
            val targetUrlList = mutableListOf<String?>()
            // A loading or failed inbox leaves the URL list empty, so a successful config then
            // yields an empty Success list.
            if (inboxResponse is NetworkResult.Success) {
                targetUrlList.addAll(inboxResponse.data.filter { inbox ->
                    inbox.data.targetUrl?.contains(
                        FILTER_WH
                    ) == true || inbox.data.targetUrl?.contains(FILTER_TIK) == true
                }.map { it.data.targetUrl })
            }
            // Config success wins even when the inbox errored.
            if (firbaseCampaignResponse is NetworkResult.Success) {
                val segmentedCampaignList = mutableListOf<SegmentedCampaignModel>()
                firbaseCampaignResponse.data.filter {
                    (it.key == KEY_WH && it.isActive == true) ||
                            (it.key == KEY_TIK && it.isActive == true)
                }.forEach { configModel ->
                    // Pair each active campaign with the first inbox link that carries its segment filter
                    val targetUrl = targetUrlList.firstOrNull {
                        // Example: a config key "tik" maps to "sfu=tik", so links containing only
                        // "sfu=wh" are skipped.
                        val filter = when (configModel.key) {
                            KEY_WH -> FILTER_WH
                            KEY_TIK -> FILTER_TIK
                            else -> null
                        }
                        // Matching is by the segment filter, so a campaign whose key is "wh"
                        // only matches links containing "sfu=wh".
                        filter != null && it?.contains(filter) == true
                    }
                    // Campaigns with no matching link are dropped, so the list can be shorter than
                    // the active campaigns.
                    if (targetUrl != null) {
                        segmentedCampaignList.add(
                            SegmentedCampaignModel(
                                title = configModel.title,
                                imageUrl = configModel.iconUrl,
                                targetUrl = targetUrl
                            )
                        )
                    }

                }
                emit(NetworkResult.Success(segmentedCampaignList) as NetworkResult<List<SegmentedCampaignModel>>)
            } else if (firbaseCampaignResponse is NetworkResult.Error || inboxResponse is NetworkResult.Error) {
                emit(
                    NetworkResult.Error<List<SegmentedCampaignModel>>(
                        null,
                        null
                    ) as NetworkResult<List<SegmentedCampaignModel>>
                )
            }
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion {
            // Runs after the combined flow finishes.
            emit(NetworkResult.Loading(false))
        }.collect {
            emit(it)
        }
    }
}
