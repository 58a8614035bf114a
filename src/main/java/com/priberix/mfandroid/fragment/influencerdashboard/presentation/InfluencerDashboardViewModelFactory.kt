/*
 * Lets a ViewModelProvider build InfluencerDashboardViewModel instances around the repository
 * given to this factory.
 */
package com.priberix.mfandroid.fragment.influencerdashboard.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.fragment.influencerdashboard.domain.repository.InfluencerDashboardRepository

class InfluencerDashboardViewModelFactory(
    private val repository: InfluencerDashboardRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new view model; modelClass is not consulted.
        return InfluencerDashboardViewModel(repository) as T
    }
}
