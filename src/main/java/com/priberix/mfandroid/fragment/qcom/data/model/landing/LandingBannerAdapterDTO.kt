/*
 * Pairs a single optional banner, not a list, with a map model kept apart from the banner's own
 * mapModel.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.landing

import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.MapModel
import java.io.Serializable

data class LandingBannerAdapterDTO(
    val inventoryBannerContentDTOList: InventoryBannerDTO?,
    val mapModel: MapModel?
) : Serializable
