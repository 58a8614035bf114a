/*
 * Nullable title, image URL and target URL, each defaulting to empty.
 */
package com.priberix.mfandroid.fragment.specialforyou.presentation.model

data class SegmentedCampaignModel(
    val title: String? = "",
    val imageUrl: String? = "",
    val targetUrl: String? = ""
)
