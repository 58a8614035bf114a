package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

/**
 * A serializable holder for a banner's text, colours and icon URL, all nullable.
 */
data class CampaingBannerAttributeList(
    val bannerText: String?,
    val textColor: String?,
    val backgroundColor: String?,
    val iconUrl: String?
) : Serializable
