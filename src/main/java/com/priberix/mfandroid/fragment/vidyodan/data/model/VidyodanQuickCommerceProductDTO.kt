/*
 * Holds one quick-commerce product record as plain values: ids, price text, coordinates, buyer
 * address and landing-ribbon text, and yes/no flags. Every property is nullable and there is no
 * logic, so callers must handle each absent value.
 */
package com.priberix.mfandroid.fragment.vidyodan.data.model

import java.io.Serializable

/**
 * No parameter has a default, so all twenty-four values must be passed, even as null. Serializable
 * lets the whole record be Java-serialized along with its wrapper.
 */
data class VidyodanQuickCommerceProductDTO(
    val addableToCart: Boolean?,
    val buyerAddressInQcommCity: Boolean?,
    val defaultSkuId: Long?,
    val dummyLandingAddressText: String?,
    val dummyLandingImageUrl: String?,
    val dummyLandingSellerId: Long?,
    val finalPrice: String?,
    val getirLatitude: Double?,
    val getirLongitude: Double?,
    val getirSellerId: Long?,
    val groupId: Long?,
    val hasAlternativeQCommProduct: Boolean?,
    val hasDummyLandingSellerId: Boolean?,
    val imagePath: String?,
    val infoMessage: String?,
    val outOfStock: Boolean?,
    val productId: Long?,
    val quickCommerceBuyerAddressId: Long?,
    val quickCommerceBuyerAddressTitle: String?,
    val quickCommerceLandingRibbonColor: String?,
    val quickCommerceLandingRibbonText: String?,
    val redirectOnBoard: Boolean?,
    val showSkuModal: Boolean?,
    val title: String?
) : Serializable
