/*
 * Lets ViewModelProvider build InfluencerAdsViewModel with the repository passed in here.
 */
package com.priberix.mfandroid.fragment.influencerads.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.fragment.influencerads.domain.repository.InfluencerAdsRepository

class InfluencerAdsViewModelFactory(
    private val repository: InfluencerAdsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so every request gets an InfluencerAdsViewModel through an
        // unchecked cast.
        return InfluencerAdsViewModel(repository) as T
    }
}
