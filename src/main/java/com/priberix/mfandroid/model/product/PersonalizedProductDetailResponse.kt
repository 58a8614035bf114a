/*
 * Holds a buyer-specific product detail payload in one mutable, Serializable data class: coupons,
 * watched SKU lists, flags, SEO and analytics data, the selected location and instant discount
 * text.
 */
package com.priberix.mfandroid.model.product

import com.priberix.mdomains.dto.harvester.HarvesterAnalyticsDTO
import com.priberix.mdomains.dto.seo.SeoMetaData
import com.priberix.mdomains.dto.voucher.VoucherSpecDTO

import java.io.Serializable

/**
 * Every nullable field has no default and must be passed on construction; only the five Boolean
 * flags may be omitted, and each then falls back to false.
 */
data class PersonalizedProductDetailResponse(
    var productCoupons: List<VoucherSpecDTO>?,
    var watchedSkuIds: List<Long>?,
    var availableProductCouponExists: Boolean = false,
    var isBuyerProductInstantlyWatched: Boolean = false,
    var isAdultRestricted: Boolean = false,
    var isBuyerProductWatched: Boolean = false,
    var seoMetaData: SeoMetaData?,
    var instantWatchedSkuIds: List<Long>?,
    var harvesterAnalytics: HarvesterAnalyticsDTO?,
    var selectedCity: String?,
    var selectedDistrict: String?,
    var isLocalizationPhase2ConfigOpen: Boolean = false,
    var product: PersonalizedProduct?,
    var instantDiscountedPrice: String?,
    var instantDiscountMessage: String?
) : Serializable
