/*
 * Holds the buyer-specific product detail payload as one mutable Serializable record: coupons,
 * watched SKU ids, SEO data, analytics, selected location, product and instant-discount text.
 * Booleans default to false; nullable fields have no default and must be passed explicitly.
 */
package com.priberix.mfandroid.mdomains.dto.product

import com.priberix.mfandroid.mdomains.dto.harvester.HarvesterAnalyticsDTO
import com.priberix.mfandroid.mdomains.dto.seo.SeoMetaData
import com.priberix.mfandroid.mdomains.dto.voucher.VoucherSpecDTO
import java.io.Serializable

/**
 * Java serialization succeeds only when every non-null referenced object is itself Serializable.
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
    var instantDiscountMessage: String?,
    var isFollowedSeller: Boolean = false
) : Serializable
