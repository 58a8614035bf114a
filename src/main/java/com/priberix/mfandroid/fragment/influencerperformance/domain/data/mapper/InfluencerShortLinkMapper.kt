/*
 * Converts a network short-link record into the UI model by copying every field unchanged except
 * productCount.
 */
package com.priberix.mfandroid.fragment.influencerperformance.domain.data.mapper

import com.priberix.mfandroid.extension.getOrZero
import com.priberix.mfandroid.fragment.influencerperformance.data.model.InfluencerShortLink
import com.priberix.mfandroid.fragment.influencerperformance.domain.data.model.InfluencerShortLinkUiModel

fun InfluencerShortLink.toUiModel(): InfluencerShortLinkUiModel {
    // A null productCount is treated as 2, so it becomes 0 after subtracting 2, and 5 becomes 3.
    // The difference then goes through getOrZero.
    return InfluencerShortLinkUiModel(
        id = this.id,
        linkType = this.linkType,
        title = this.title,
        shortUrlKey = this.shortUrlKey,
        earnedMoney = this.earnedMoney,
        endDate = this.endDate,
        endHour = this.endHour,
        images = this.images,
        productCount = (this.productCount ?: 2).minus(2).getOrZero(),
        shortLink = this.shortLink
    )
}
