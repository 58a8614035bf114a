/*
 * Exposes influencer order totals to the UI as a read-only StateFlow of NetworkResult. Each
 * getInfluencerOrderTotalAmounts call publishes Loading(true), then the repository's Success or
 * Error, from a coroutine in viewModelScope.
 */
package com.priberix.mfandroid.fragment.influencerdashboard.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerOrderTotalAmounts
import com.priberix.mfandroid.fragment.influencerdashboard.domain.repository.InfluencerDashboardRepository
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InfluencerDashboardViewModel(
    private val repository: InfluencerDashboardRepository,
) : ViewModel() {

    /**
     * Starts as Loading(false), which collectors receive before any fetch has been requested.
     */
    private val _influencerOrderTotalAmountsState: MutableStateFlow<NetworkResult<InfluencerOrderTotalAmounts>> =
        MutableStateFlow(NetworkResult.Loading(false))
    val influencerOrderTotalAmountsState: StateFlow<NetworkResult<InfluencerOrderTotalAmounts>> =
        _influencerOrderTotalAmountsState.asStateFlow()

    fun getInfluencerOrderTotalAmounts(startDate: String? = null) {
        // Each call launches its own coroutine, so overlapping calls all write this state and
        // whichever finishes last decides it.
        viewModelScope.launch {
            _influencerOrderTotalAmountsState.value = NetworkResult.Loading(true)
            // Error is rebuilt from its errorCode and errorMessage; any result that is neither
            // Error nor Success resets the state to Loading(false).
            when (val state = repository.getInfluencerOrderTotalAmounts(startDate)) {
                is NetworkResult.Error -> _influencerOrderTotalAmountsState.value = NetworkResult.Error(
                    errorCode = state.errorCode,
                    errorMessage = state.errorMessage,
                )

                is NetworkResult.Success -> _influencerOrderTotalAmountsState.value = NetworkResult.Success(state.data)
                else -> _influencerOrderTotalAmountsState.value = NetworkResult.Loading(false)
            }
        }
    }
}
