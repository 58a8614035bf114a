/*
 * Serializable short-link record where every field except targetId may be null, so readers must
 * null-check.
 */
package com.priberix.mfandroid.fragment.influencerlinkdetails.data.model

import java.io.Serializable

/**
 * titleValuePairs uses the same ShortLinkDetailPair type that EarningItem lists.
 */
data class LinkDetail(
    val images: List<String>?,
    val productCount: Int?,
    val title: String?,
    val shortUrlKey: String?,
    val shortLink: String?,
    val targetUrl: String?,
    val targetId: Long,
    val shortUrlType: String?,
    val shortUrlId: Int?,
    val deepLink: String?,
    val titleValuePairs: List<ShortLinkDetailPair>?
) : Serializable
