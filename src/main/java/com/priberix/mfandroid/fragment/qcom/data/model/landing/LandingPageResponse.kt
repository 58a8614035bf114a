/*
 * Carries the quick-commerce landing page payload as one immutable value, and every property is
 * nullable, so each consumer must handle absent fields.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.landing

import com.priberix.mfandroid.fragment.qcom.domain.data.model.SelectedAddress
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.shortcuts.ShortcutModel
import java.io.Serializable

/**
 * Implementing Serializable lets an instance be written with Java serialization, which succeeds
 * only when every non-null nested value, including list contents and the address, is itself
 * serializable.
 */
data class LandingPageResponse(

    val getirLatitude: Double?,
    val getirLongitude: Double?,
    val getirSellerId: Long?,
    val message: String?,
    val quickCommerceLandingRibbonText: String?,
    val quickCommerceLandingRibbonColor: String?,

    val quickCommerceBuyerAddressDTO: SelectedAddress?,

    val categories: List<CategoryDTO>?,
    val productListingItems: List<ProductListingItemDTO>?,
    val dummyLandingImageUrl: String?,
    val dummyLandingSellerId: Int?,
    val dummyLandingAddressText: String?,
    val matchedProductId: Long?,
    val productNotFoundMessage: String?,
    val inventoryBannerContentDTOList: List<InventoryBannerDTO>?,
    val shortcutInventoryBannerContentDTOList: List<ShortcutModel>?,
) : Serializable
