/*
 * Banner click data; position and location are required, campaign and category position optional.
 */
package com.priberix.mfandroid.util.athena.event

data class HomePageBannerClickModel(
    val position: String,
    val bannerLocation: HomePageBannerClickLocationType,
    val campaignId: String? = null,
    val categoryPosition: String? = null
)
