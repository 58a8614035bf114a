/*
 * Maps a landing BannerDTO into shortcut, category, special-banner and carousel models, each
 * choosing deepLinkUrlV2 when it is non-empty and otherwise deepLink. The last two also pass
 * imageUrl through MobileDeviceDensity.getOriginalSize and mark the campaign as DEEP_LINK.
 */
@file:JvmName("BannerDTOKt")

package com.priberix.mfandroid.mdomains.dto.landing

import com.priberix.mfandroid.mdomains.dto.categories.CategoriesModel
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.common.MobileSpecialBannerDTO
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageCarouselBannerDTO
import com.priberix.mfandroid.mdomains.dto.shortcuts.ShortcutModel
import com.priberix.mfandroid.mdomains.enums.CampaignType

/**
 * When deepLinkUrlV2 is "" or null, the result falls back to deepLink, which may itself be null.
 */
fun BannerDTO.toShortcutModel(): ShortcutModel = ShortcutModel(
    bannerTitle = bannerTitle,
    imageUrl = imageUrl,
    deepLink = if (!deepLinkUrlV2.isNullOrEmpty()) deepLinkUrlV2 else deepLink
)

fun BannerDTO.toCategoriesModel(): CategoriesModel = CategoriesModel(
    bannerTitle = bannerTitle,
    imageUrl = imageUrl,
    deepLink = if (!deepLinkUrlV2.isNullOrEmpty()) deepLinkUrlV2 else deepLink
)

fun BannerDTO.toMobileSpecialBannerDTO() = MobileSpecialBannerDTO(
    bannerName = bannerTitle,
    imageUrl = MobileDeviceDensity.getOriginalSize(imageUrl),
    deepLinkUrlV2 = if (!deepLinkUrlV2.isNullOrEmpty()) deepLinkUrlV2 else deepLink,
    campaignType = CampaignType.DEEP_LINK
)

/**
 * id and url are always null here, so the chosen link travels only in deepLinkUrlV2.
 */
fun BannerDTO.toHomePageCarouselBannerDTO() = HomePageCarouselBannerDTO(
    id = null,
    title = bannerTitle,
    bannerImageUrl = MobileDeviceDensity.getOriginalSize(imageUrl),
    description = description,
    url = null,
    deepLinkUrlV2 = if (!deepLinkUrlV2.isNullOrEmpty()) deepLinkUrlV2 else deepLink,
    campaignType = CampaignType.DEEP_LINK,
    name = name
)
