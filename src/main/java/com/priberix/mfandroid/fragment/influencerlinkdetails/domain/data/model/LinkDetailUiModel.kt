/*
 * Holds one link's display data after mapping: productCount arrives as a non-null Int already
 * reduced by the mapper, while the text, image and pair fields may be null.
 */
package com.priberix.mfandroid.fragment.influencerlinkdetails.domain.data.model

import com.priberix.mfandroid.fragment.influencerlinkdetails.data.model.ShortLinkDetailPair
import java.io.Serializable

data class LinkDetailUiModel(
    val images: List<String>?,
    val productCount: Int,
    val title: String?,
    val shortLink: String?,
    val targetUrl: String?,
    val targetId: Long,
    val shortUrlType: String?,
    val deepLink: String?,
    val titleValuePairs: List<ShortLinkDetailPair>?
): Serializable
