/*
 * A Serializable holder for a banner list that may be null, which is its default.
 */
package com.priberix.mfandroid.view.fashion_view

import com.priberix.mfandroid.mdomains.dto.landing.BannerDTO
import java.io.Serializable

data class FashionViewResponse(
    val bannerList: List<BannerDTO>? = null
) : Serializable
