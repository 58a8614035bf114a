/*
 * Describes one inventory banner, with its title, description, image, deep links, mobile web URL
 * and map model, where every field may be null.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.landing

import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.MapModel
import java.io.Serializable

data class InventoryBannerDTO(
    val bannerTitle: String?,
    val deepLink: String?,
    val deepLinkUrlV2: String?,
    val description: String?,
    val imageUrl: String?,
    val mobileWebUrl: String?,
    val mapModel: MapModel?
) : Serializable
