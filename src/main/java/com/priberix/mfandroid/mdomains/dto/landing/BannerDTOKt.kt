@file:JvmName("BannerDTOKt")

package com.priberix.mfandroid.mdomains.dto.landing

import com.priberix.mfandroid.mdomains.dto.categories.CategoriesModel
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.common.MobileSpecialBannerDTO
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageCarouselBannerDTO
import com.priberix.mfandroid.mdomains.dto.shortcuts.ShortcutModel
import com.priberix.mfandroid.mdomains.enums.CampaignType

/**
 * Prefers deepLinkUrlV2; an empty string counts as absent, so deepLink is used then, and it may
 * still be null.
 */
fun BannerDTO.toShortcutModel(): ShortcutModel = ShortcutModel(
    scheme = null,
    name = bannerTitle,
    icon = null,
    image = imageUrl,
    deepLink = if (!deepLinkUrlV2.isNullOrEmpty()) deepLinkUrlV2 else deepLink,
    order = null
)

fun BannerDTO.toCategoriesModel(): CategoriesModel = CategoriesModel(
    backgroundColor = null,
    icon = null,
    name = bannerTitle,
    image = imageUrl,
    deepLink = if (!deepLinkUrlV2.isNullOrEmpty()) deepLinkUrlV2 else deepLink,
    order = null
)

/**
 * The image URL goes through MobileDeviceDensity.getOriginalSize, unlike the shortcut and category
 * mappers, which keep imageUrl as given.
 */
fun BannerDTO.toMobileSpecialBannerDTO() = MobileSpecialBannerDTO(
    type = null,
    title = bannerTitle,
    imageUrl = MobileDeviceDensity.getOriginalSize(imageUrl),
    mainTitle = null,
    deepLink = if (!deepLinkUrlV2.isNullOrEmpty()) deepLinkUrlV2 else deepLink,
    webUrl = null,
    description = null,
    campaignType = CampaignType.DEEP_LINK,
    url = null
)

/**
 * Unlike the special-banner mapper, this one keeps description and name; campaignType is always
 * DEEP_LINK.
 */
fun BannerDTO.toHomePageCarouselBannerDTO() = HomePageCarouselBannerDTO(
    type = null,
    title = bannerTitle,
    imageUrl = MobileDeviceDensity.getOriginalSize(imageUrl),
    description = description,
    deepLink = if (!deepLinkUrlV2.isNullOrEmpty()) deepLinkUrlV2 else deepLink,
    webUrl = null,
    campaignType = CampaignType.DEEP_LINK,
    name = name
)
