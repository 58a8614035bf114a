/*
 * Holds one home-page brand banner; only banner and id are non-null.
 */
package com.priberix.mfandroid.mdomains.dto.landing

import java.io.Serializable

data class HomePageBrandBannerDTO(
    val banner: String,
    val id: Long,
    val mobileWebUrl: String?,
    val title: String?,
    val url: String?
) : Serializable
