/*
 * Serializable, mutable bundle of a personalized product with its coupons, watched SKU ids, SEO
 * and analytics data, and the selected city and district.
 */
package com.priberix.mfandroid.model.result.product

import com.priberix.mfandroid.model.HarvesterAnalyticsModel
import com.priberix.mfandroid.model.SeoMetaDataModel
import java.io.Serializable

/**
 * Only the Boolean flags default to false; every other property has no default, so callers must
 * pass each one, possibly as null.
 */
data class PersonalizedProductDetailModel(
    var productCoupons: List<VoucherSpecModel?>?,
    var watchedSkuIds: List<Long?>?,
    var availableProductCouponExists: Boolean = false,
    var isBuyerProductInstantlyWatched: Boolean = false,
    var isAdultRestricted: Boolean = false,
    var isBuyerProductWatched: Boolean = false,
    var seoMetaData: SeoMetaDataModel?,
    var instantWatchedSkuIds: List<Long?>?,
    var harvesterAnalytics: HarvesterAnalyticsModel?,
    var selectedCity: String?,
    var selectedDistrict: String?,
    var isLocalizationPhase2ConfigOpen: Boolean = false,
    var product: PersonalizedProductModel?,
    var instantDiscountedPrice: String?,
    var instantDiscountMessage: String?,
) : Serializable
