/*
 * Builds the "special for you" list by running three sub-use-cases concurrently and merging their
 * successful results into UIModel rows, each tagged with a ViewType. One channelFlow emits
 * Loading(true) first. It then forwards any recommendation Error and sends Success with the merged
 * list once all three jobs finish. Loading(false) goes out last. Row order follows which job adds
 * first, not a fixed layout.
 */
package com.priberix.mfandroid.fragment.specialforyou.domain.usecase

import com.priberix.mfandroid.fragment.specialforyou.data.mapper.toRecommendationProductsModel
import com.priberix.mfandroid.fragment.specialforyou.presentation.enum_.ViewType
import com.priberix.mfandroid.fragment.specialforyou.presentation.model.UIModel
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import java.util.Collections

data class SpecialForYouUseCase(
    private val segmentedCampaignUseCase: SegmentedCampaignUseCase,
    private val recentlyViewedItemsUseCase: RecentlyViewedItemsUseCase,
    private val recommendationCardsUseCase: RecommendationCardsUseCase
) {
    /**
     * Returns a cold flow, so nothing runs until a collector subscribes.
     */
    suspend operator fun invoke(): Flow<NetworkResult<List<UIModel>>> {
        return channelFlow {
            // The three asyncs run on the IO pool and may run in parallel, so concurrent adds to
            // the list go through a synchronized wrapper.
            withContext(Dispatchers.IO) {
                trySend(NetworkResult.Loading(true))
                val specialForYouList: MutableList<UIModel> = Collections.synchronizedList(arrayListOf())
                val segmentedCampaign =
                    async {
                        // Only Success results add a row, and Loading or Error results from this
                        // source are dropped. A source that emits Success twice adds two rows.
                        segmentedCampaignUseCase().collect { result ->
                            if (result is NetworkResult.Success) {
                                specialForYouList.add(
                                    UIModel(result.data, null, ViewType.SEGMENTED_CAMPAIGN)
                                )
                            }
                        }
                    }
                val recentlyViewedItems =
                    async {
                        recentlyViewedItemsUseCase().collect { result ->
                            if (result is NetworkResult.Success) {
                                specialForYouList.add(
                                    UIModel(
                                        null,
                                        result.data.toRecommendationProductsModel(),
                                        ViewType.RECENTLY_VIEWED
                                    )
                                )
                            }
                        }
                    }
                val recommendations =
                    async {
                        recommendationCardsUseCase().collect { result ->
                            if (result is NetworkResult.Success) {
                                // Adds one RECOMMENDATION row per card, and an empty list adds
                                // none.
                                specialForYouList.addAll(result.data.map {
                                    UIModel(
                                        null,
                                        it,
                                        ViewType.RECOMMENDATION
                                    )
                                })
                            } else if (result is NetworkResult.Error) {
                                // The Error is sent at once, so a collector can see an Error and
                                // later still get the final Success.
                                trySend(NetworkResult.Error(result.errorCode, result.errorMessage))
                            }
                        }
                    }

                try {
                    // Waiting on all three jobs keeps Success from being sent while rows are still
                    // being added. If a job throws, await rethrows it and Success is skipped.
                    segmentedCampaign.await()
                    recentlyViewedItems.await()
                    recommendations.await()
                    // Sends the shared synchronized list itself, not a copy.
                    trySend(NetworkResult.Success(specialForYouList))
                } catch (exception: Exception) {
                    exception.printStackTrace()
                } finally {
                    // Runs whether the awaits succeed or throw, so loading is always cleared once
                    // this block is reached.
                    trySend(NetworkResult.Loading(false))
                }
            }
        }
    }
}
