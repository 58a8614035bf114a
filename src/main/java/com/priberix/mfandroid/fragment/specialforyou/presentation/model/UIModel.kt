/*
 * Tags an entry with a ViewType and carries two nullable payloads: a segmented campaign list and
 * recommendation products data.
 */
package com.priberix.mfandroid.fragment.specialforyou.presentation.model

import com.priberix.mfandroid.fragment.specialforyou.presentation.enum_.ViewType
import com.priberix.mfandroid.view.recommendation.RecommendationProductsModel

data class UIModel(
    val segmentedCampaignList: List<SegmentedCampaignModel>?,
    val data: RecommendationProductsModel?,
    val viewType: ViewType,
)
