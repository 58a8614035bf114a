/*
 * Lets a ViewModelProvider build InfluencerLinkDetailsViewModel instances that share the
 * repository passed to this factory's constructor.
 */
package com.priberix.mfandroid.fragment.influencerlinkdetails.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.fragment.influencerlinkdetails.domain.repository.InfluencerLinkDetailsRepository

class InfluencerLinkDetailsViewModelFactory(
    private val repository: InfluencerLinkDetailsRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call makes a new instance, whatever modelClass holds.
        return InfluencerLinkDetailsViewModel(repository) as T
    }
}
