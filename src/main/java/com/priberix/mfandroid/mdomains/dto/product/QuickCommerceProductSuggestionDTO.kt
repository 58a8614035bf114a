/*
 * Holds one quick-commerce product suggestion as plain, nullable data: identifiers, price text,
 * location coordinates, address and landing-page display fields, and a nested ResultDTO. It has no
 * behaviour of its own, and Serializable lets it be passed whole wherever Java serialization is
 * used.
 */
package com.priberix.mfandroid.mdomains.dto.product

import com.priberix.mfandroid.fragment.qcom.data.model.landing.ResultDTO
import java.io.Serializable

/**
 * Every one of the 25 properties defaults to null, so callers can set any subset by name and must
 * null-check each read. Java serialization also writes the nested getirDurationResponse, so a
 * non-null ResultDTO must itself be Serializable, or writing fails with NotSerializableException.
 */
data class QuickCommerceProductSuggestionDTO(
    val addableToCart: Boolean? = null,
    val buyerAddressInQcommCity: Boolean? = null,
    val defaultSkuId: Long? = null,
    val dummyLandingAddressText: String? = null,
    val dummyLandingImageUrl: String? = null,
    val dummyLandingSellerId: Long? = null,
    val finalPrice: String? = null,
    val getirLatitude: Double? = null,
    val getirLongitude: Double? = null,
    val getirSellerId: Long? = null,
    val getirDurationResponse: ResultDTO? = null,
    val groupId: Long? = null,
    val hasAlternativeQCommProduct: Boolean? = null,
    val hasDummyLandingSellerId: Boolean? = null,
    val imagePath: String? = null,
    val infoMessage: String? = null,
    val productId: Long? = null,
    val quickCommerceBuyerAddressId: Long? = null,
    val quickCommerceBuyerAddressTitle: String? = null,
    val quickCommerceLandingRibbonColor: String? = null,
    val quickCommerceLandingRibbonText: String? = null,
    val redirectOnBoard: Boolean? = null,
    val showSkuModal: Boolean? = null,
    val outOfStock: Boolean? = null,
    val title: String? = null
) : Serializable
