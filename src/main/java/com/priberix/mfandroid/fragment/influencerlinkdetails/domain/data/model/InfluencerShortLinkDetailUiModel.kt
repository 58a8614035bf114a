/*
 * Pairs the mapped link detail with the response's earnings, either possibly null, as one
 * Serializable value.
 */
package com.priberix.mfandroid.fragment.influencerlinkdetails.domain.data.model

import com.priberix.mfandroid.fragment.influencerlinkdetails.data.model.EarningItem
import java.io.Serializable

data class InfluencerShortLinkDetailUiModel(
    val linkDetail: LinkDetailUiModel?,
    val earnings: EarningItem?
) : Serializable
