/*
 * A named, titled banner group; every field may be null, and the class is Java-Serializable.
 */
package com.priberix.mfandroid.model.giybi

import java.io.Serializable

data class CategoryLandingPageInfoModel(
    val bannerInfoList: List<BannerInfoModel>?,
    val bannerName: String?,
    val bannerTitle: String?
) : Serializable
