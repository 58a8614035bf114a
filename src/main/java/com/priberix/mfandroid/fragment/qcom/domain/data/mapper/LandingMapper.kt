/*
 * Converts the landing-page response, the duration response and a selected address into landing
 * models. The address and category mappers copy fields with fallbacks, and the duration mapper
 * reduces a range to one value. createLandingBannerAdapterDTO merges an optional map entry with
 * the banner entries into one ordered list.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.mapper

import com.priberix.mfandroid.fragment.qcom.data.model.landing.CategoryDTO
import com.priberix.mfandroid.fragment.qcom.data.model.landing.GetirDurationResponse
import com.priberix.mfandroid.fragment.qcom.data.model.landing.InventoryBannerDTO
import com.priberix.mfandroid.fragment.qcom.data.model.landing.LandingBannerAdapterDTO
import com.priberix.mfandroid.fragment.qcom.data.model.landing.LandingPageResponse
import com.priberix.mfandroid.fragment.qcom.domain.data.model.SelectedAddress
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.AddressModel
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.CategoryModel
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.GetirDurationModel
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.MapModel
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.ProductListingModel

fun SelectedAddress.toAddressModel(): AddressModel {
    // A null or empty title falls back to cityName, and " - " is appended in both cases: title
    // "Home" gives "Home - ", and a null cityName stays null.
    val cityOrTitle = if (this.title.isNullOrEmpty())
        this.cityName?.plus(" - ") else this.title?.plus(" - ")
    // The street address is preferred, and districtName is used only when the address is null or
    // empty.
    val neighOrAddress = if (this.address.isNullOrEmpty())
        this.districtName else this.address
    return AddressModel(
        addressId = this.id,
        addressName = cityOrTitle,
        address = neighOrAddress,
        cityId = this.cityId,
        districtId = this.districtId
    )
}

fun CategoryDTO.toCategoryModel(): CategoryModel =
    CategoryModel(
        imagePath = this.imagePath,
        name = this.name,
        categoryIds = this.categoryIds
    )

fun GetirDurationResponse.toGetirDurationModel(): GetirDurationModel {
    val lower = this.result?.eta?.duration?.lower
    val upper = this.result?.eta?.duration?.upper

    // Both bounds must be present and the larger one is kept, so lower 10 and upper 25 gives 25;
    // if either is null, the model's default is used.
    return if (lower != null && upper != null) {
        GetirDurationModel(duration = maxOf(lower, upper))
    } else {
        GetirDurationModel()
    }
}

/**
 * Missing coordinates become 0.0 instead of null, so a model is still built when the address DTO
 * is absent.
 */
fun LandingPageResponse.toMapModel() = MapModel(
    getirLatitude = this.getirLatitude ?: 0.0,
    getirLongitude = this.getirLongitude ?: 0.0,
    userLatitude = this.quickCommerceBuyerAddressDTO?.latitude ?: 0.0,
    userLongitude = this.quickCommerceBuyerAddressDTO?.longitude ?: 0.0
)


fun createLandingBannerAdapterDTO(
    list: List<InventoryBannerDTO>?,
    model: MapModel?,
): List<LandingBannerAdapterDTO> {
    // The map entry, if given, comes first with no banner list, and each banner follows in order.
    // A model plus two banners gives three entries; both arguments null gives an empty list.
    val result = mutableListOf<LandingBannerAdapterDTO>()
    model?.let {
        result.add(LandingBannerAdapterDTO(inventoryBannerContentDTOList = null, mapModel = it))
    }
    list?.forEach {
        result.add(LandingBannerAdapterDTO(inventoryBannerContentDTOList = it, mapModel = null))
    }
    return result
}

/**
 * Ribbon text, ribbon color and product items are copied as they are, with no fallbacks.
 */
fun LandingPageResponse.toProductListingModel() = ProductListingModel(
    quickCommerceLandingRibbonText = this.quickCommerceLandingRibbonText,
    quickCommerceLandingRibbonColor = this.quickCommerceLandingRibbonColor,
    productList = this.productListingItems
)
