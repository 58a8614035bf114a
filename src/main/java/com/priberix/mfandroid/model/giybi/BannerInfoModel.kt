/*
 * Serializable banner content in which every field is a nullable String, so readers must handle
 * missing values.
 */
package com.priberix.mfandroid.model.giybi

import java.io.Serializable

data class BannerInfoModel(
        val imageUrl: String?,
        val mobileWebUrl: String?,
        val text: String?,
        val title: String?,
        val url: String?
) : Serializable
