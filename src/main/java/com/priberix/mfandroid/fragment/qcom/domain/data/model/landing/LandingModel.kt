/*
 * Serializable data holder that gathers the content for one landing state: seller id, map
 * coordinates, categories, address, product listing, banner and shortcut lists, plus the
 * fake-landing model and its flag.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model.landing

import com.priberix.mfandroid.fragment.qcom.data.model.landing.InventoryBannerDTO
import com.priberix.mfandroid.fragment.qcom.data.model.landing.LandingBannerAdapterDTO
import com.priberix.mfandroid.mdomains.dto.shortcuts.ShortcutModel
import java.io.Serializable

/**
 * Every property is nullable and has no default, so callers must pass each one and readers must
 * handle null. Java serialization of this object fails at runtime if any nested value is not
 * itself serializable.
 */
data class LandingModel(
    val getirSellerId: Long?,
    val mapModel: MapModel?,
    val categoryList: List<CategoryModel>?,
    val addressModel: AddressModel?,
    val productListingModel: ProductListingModel?,
    val fakeLandingModel: FakeLandingModel?,
    val isFakeLanding: Boolean?,
    val matchedProductId: Long?,
    val productNotFoundMessage: String?,
    val inventoryBannerContentDTOList : List<InventoryBannerDTO>?,
    val isBannerAvailable: Boolean?,
    val landingBannerDTO: List<LandingBannerAdapterDTO>?,
    val shortcutInventoryBannerContentDTOList : List<ShortcutModel>?
) : Serializable
