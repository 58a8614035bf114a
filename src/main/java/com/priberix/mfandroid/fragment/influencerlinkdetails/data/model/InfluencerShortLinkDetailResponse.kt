/*
 * Serializable wrapper for an optional LinkDetail and an optional EarningItem.
 */
package com.priberix.mfandroid.fragment.influencerlinkdetails.data.model

import java.io.Serializable

data class InfluencerShortLinkDetailResponse(
    val linkDetail: LinkDetail?,
    val earnings: EarningItem?
) : Serializable
