/*
 * Holds the personalized state for one product detail view: coupon specs and whether any apply,
 * watched SKU ids, location selection, seller follow and wishlist flags, instant-discount price
 * text and analytics data. As a Serializable data class it gets value equality and copy.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import com.priberix.mfandroid.mdomains.dto.HarvesterAnalyticsModel
import java.io.Serializable

/**
 * Only isFollowWinCouponIssued is read-only; it and every nullable property have no default, so
 * callers must pass them, while the other Booleans default to false.
 */
data class PersonalizedProductDetailModel(
    var productCoupons: List<VoucherSpecModel>?,
    var watchedSkuIds: List<Long?>?,
    var availableProductCouponExists: Boolean = false,
    var isBuyerProductInstantlyWatched: Boolean = false,
    var isAdultRestricted: Boolean = false,
    var isBuyerProductWatched: Boolean = false,
    var instantWatchedSkuIds: List<Long>?,
    var harvesterAnalytics: HarvesterAnalyticsModel?,
    var selectedCity: String?,
    var selectedDistrict: String?,
    var isLocalizationPhase2ConfigOpen: Boolean = false,
    var product: PersonalizedProductModel?,
    var instantDiscountedPrice: String?,
    var instantDiscountMessage: String?,
    var isFollowedSeller: Boolean = false,
    var inWishList: Boolean = false,
    val isFollowWinCouponIssued: Boolean
) : Serializable
