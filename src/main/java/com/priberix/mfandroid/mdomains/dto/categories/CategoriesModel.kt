/*
 * Serializable category record whose fields are all nullable and default to null, so any may be
 * absent.
 */
package com.priberix.mfandroid.mdomains.dto.categories

import java.io.Serializable

data class CategoriesModel(
    var id: Long? = null,
    var mUrl: String? = null,
    val bannerTitle: String? = null,
    val imageUrl: String? = null,
    val deepLink: String? = null,
    val expanded: Boolean? = null
) : Serializable
