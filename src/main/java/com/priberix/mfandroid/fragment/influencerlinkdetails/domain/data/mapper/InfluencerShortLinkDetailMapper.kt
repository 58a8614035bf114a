/*
 * Converts the network response into Serializable UI models: the outer mapper hands the nested
 * link detail to the LinkDetail mapper and passes earnings through unchanged.
 */
package com.priberix.mfandroid.fragment.influencerlinkdetails.domain.data.mapper

import com.priberix.mfandroid.extension.getOrZero
import com.priberix.mfandroid.fragment.influencerlinkdetails.data.model.InfluencerShortLinkDetailResponse
import com.priberix.mfandroid.fragment.influencerlinkdetails.data.model.LinkDetail
import com.priberix.mfandroid.fragment.influencerlinkdetails.domain.data.model.InfluencerShortLinkDetailUiModel
import com.priberix.mfandroid.fragment.influencerlinkdetails.domain.data.model.LinkDetailUiModel

fun InfluencerShortLinkDetailResponse.toUiModel() : InfluencerShortLinkDetailUiModel {
    // A null linkDetail stays null and is not mapped.
    return InfluencerShortLinkDetailUiModel(
        linkDetail = linkDetail?.toUiModel(),
        earnings = earnings
    )
}

fun LinkDetail.toUiModel() : LinkDetailUiModel {
    // Every field is copied unchanged except productCount, which drops by two, so 5 becomes 3, and
    // getOrZero turns the nullable result into the non-null Int the model needs.
    return LinkDetailUiModel(
        images = this.images,
        productCount = productCount?.minus(2).getOrZero(),
        title = this.title,
        shortLink = this.shortLink,
        targetUrl = this.targetUrl,
        targetId = this.targetId,
        shortUrlType = this.shortUrlType,
        deepLink = this.deepLink,
        titleValuePairs = this.titleValuePairs
    )
}
