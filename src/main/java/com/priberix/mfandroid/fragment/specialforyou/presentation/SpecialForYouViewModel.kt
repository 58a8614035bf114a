/*
 * Turns a data request into a collection of the use case's result flow, and maps each result onto
 * one screen state. onEvent cancels any running collection before starting a new one, so only the
 * latest request updates state. Successful lists are reordered in two passes. First the segmented
 * campaign goes to the top. Then the recently viewed item is placed at an index that depends on
 * whether a campaign is present.
 */
package com.priberix.mfandroid.fragment.specialforyou.presentation

import androidx.lifecycle.viewModelScope

import com.priberix.mfandroid.fragment.specialforyou.domain.usecase.SpecialForYouUseCase
import com.priberix.mfandroid.fragment.specialforyou.presentation.enum_.ViewType
import com.priberix.mfandroid.fragment.specialforyou.presentation.model.UIModel
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Target indexes for the two reordered items; the recently viewed target grows by one when a
 * segmented campaign exists.
 */
private const val SEGMENTED_CAMPAIGN_MANDATORY_INDEX = 0
private const val RECENTLY_VIEWED_MANDATORY_INDEX = 2

class SpecialForYouViewModel(
    private val specialForYouUseCase: SpecialForYouUseCase
) : BaseViewModel() {

    /**
     * Starts as loading so the screen shows progress before the first result. States are data
     * classes, so setting a value equal to the current one is not re-emitted by StateFlow.
     */
    private val _state: MutableStateFlow<SpecialForYouState> =
        MutableStateFlow(SpecialForYouState.Loading(true))
    val state: StateFlow<SpecialForYouState> get() = _state

    private var fetchJob: Job? = null

    fun onEvent(event: SpecialForYouEvent) {
        when (event) {
            SpecialForYouEvent.OnSpecialForYouDataDemand -> {
                // Each demand launches a separate collection; the earlier job is cancelled first, so
                // only one writes state at a time.
                fetchJob?.cancel()
                fetchJob = fetch()
            }
        }
    }

    private fun fetch(): Job = viewModelScope.launch {
        specialForYouUseCase.invoke().collect { networkResult ->
            when (networkResult) {
                is NetworkResult.Success -> {
                    // The campaign is moved first, and the recently viewed pass then runs on that
                    // already reordered list.
                    val uiModelList: List<UIModel> = moveRecentlyViewedAtMandatoryPosition(
                        moveSegmentedCampaignAtMandatoryPosition(networkResult.data)
                    )
                    _state.value = SpecialForYouState.SpecialForYouDataReceived(uiModelList)
                }

                is NetworkResult.Error -> {
                    // Hands the error to the base class's errorHandling with a callback that shows
                    // the error message text, which may be null.
                    errorHandling(networkResult) {
                        _state.value =
                            SpecialForYouState.ShowInformation(message = networkResult.errorMessage?.message)
                    }
                }

                is NetworkResult.Loading -> {
                    // Mirrors the flow's loading flag, so a false value ends the progress shown
                    // since start.
                    _state.value =
                        SpecialForYouState.Loading(networkResult.isLoading)
                }
            }
        }
    }

    /**
     * Only the last recently viewed item found is moved. It is removed before being reinserted, so
     * the target index counts positions in the shortened list. With a campaign, [SC, A, B, C, RV]
     * gets target 3 and becomes [SC, A, B, RV, C]. Without one, [A, RV] has size 2, which is not
     * above target 2, so RV is appended.
     */
    private fun moveRecentlyViewedAtMandatoryPosition(data: List<UIModel>): List<UIModel> {
        var segmentedCampaignRecentlyViewedPosition = RECENTLY_VIEWED_MANDATORY_INDEX
        var recentlyViewedUIModel: UIModel? = null
        var recentlyViewedPosition = -1
        data.forEachIndexed { index, model ->
            if (model.viewType == ViewType.RECENTLY_VIEWED) {
                recentlyViewedPosition = index
                recentlyViewedUIModel = model
            } else if (model.viewType == ViewType.SEGMENTED_CAMPAIGN) {
                // A segmented campaign pushes the recently viewed slot down by one
                segmentedCampaignRecentlyViewedPosition = RECENTLY_VIEWED_MANDATORY_INDEX + 1
            }
        }
        recentlyViewedUIModel?.let { recentlyViewedNotNullUIModel ->
            val mutableList = data.toMutableList()
            mutableList.removeAt(recentlyViewedPosition)
            if (data.size > segmentedCampaignRecentlyViewedPosition) {
                mutableList.add(segmentedCampaignRecentlyViewedPosition, recentlyViewedNotNullUIModel)
            } else {
                mutableList.add(recentlyViewedNotNullUIModel)
            }
            return mutableList
        }
        return data
    }

    /**
     * Moves the last segmented campaign found to index 0 and keeps the others in order, so [A, B,
     * SC] becomes [SC, A, B]. A list without one is returned unchanged.
     */
    private fun moveSegmentedCampaignAtMandatoryPosition(data: List<UIModel>): List<UIModel> {
        var segmentedCampaignPosition = -1
        var segmentedCampaignUIModel: UIModel? = null
        data.forEachIndexed { index, model ->
            if (model.viewType == ViewType.SEGMENTED_CAMPAIGN) {
                segmentedCampaignPosition = index
                segmentedCampaignUIModel = model
            }
        }
        segmentedCampaignUIModel?.let { segmentedCampaignNotNullUIModel ->
            val mutableList = data.toMutableList()
            mutableList.removeAt(segmentedCampaignPosition)
            if (data.size > SEGMENTED_CAMPAIGN_MANDATORY_INDEX) {
                mutableList.add(SEGMENTED_CAMPAIGN_MANDATORY_INDEX, segmentedCampaignNotNullUIModel)
            } else {
                mutableList.add(segmentedCampaignNotNullUIModel)
            }
            return mutableList
        }
        return data
    }
}
