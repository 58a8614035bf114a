/*
 * Lets a ViewModelProvider create InfluencerPerformanceReportsViewModel instances over the
 * repository given at construction.
 */
package com.priberix.mfandroid.fragment.influencerperformance.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.fragment.influencerperformance.domain.repository.InfluencerPerformanceReportsRepository

class InfluencerPerformanceReportsViewModelFactory(
    private val repository: InfluencerPerformanceReportsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A new view model is built on each call regardless of modelClass, and the suppression
        // silences the unchecked cast to T.
        return InfluencerPerformanceReportsViewModel(repository) as T
    }
}
