/*
 * Serializable list state holding the current paging data and an optional error message, both null
 * by default.
 */
package com.priberix.mfandroid.fragment.influencerads.presentation

import androidx.paging.PagingData
import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerAd
import java.io.Serializable

data class ListState(
    var pagingData: PagingData<InfluencerAd>? = null,
    var errorMessage: String? = null,
) : Serializable
