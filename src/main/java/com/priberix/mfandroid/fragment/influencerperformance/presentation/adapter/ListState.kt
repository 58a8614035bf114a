/*
 * Holds one list screen's state in two nullable, mutable fields: a paged stream of influencer
 * short-link items and an error message, both null by default.
 */
package com.priberix.mfandroid.fragment.influencerperformance.presentation.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingData
import com.priberix.mfandroid.fragment.influencerperformance.domain.data.model.InfluencerShortLinkUiModel
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ListState(
    var pagingData: PagingData<InfluencerShortLinkUiModel>? = null,
    var errorMessage: String? = null
) : Serializable
