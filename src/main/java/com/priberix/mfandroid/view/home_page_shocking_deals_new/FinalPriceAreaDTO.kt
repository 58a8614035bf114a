/*
 * Holds the price texts, badge texts and badge color codes for one final price area, in mobile and
 * mobile web forms with optional localized variants, and is Serializable as a whole.
 */
package com.priberix.mfandroid.view.home_page_shocking_deals_new

import java.io.Serializable

data class FinalPriceAreaDTO(
    val localizationMobilePriceBadge: String? = null,
    val localizationMobilePriceBadgeColorCode: String? = null,
    val localizationMobilePriceWithCurrency: String? = null,
    val localizationMobileWebPriceBadge: Any? = null,
    val localizationMobileWebPriceBadgeColorCode: Any?=null,
    val localizationMobileWebPriceWithCurrency: Any? = null,
    val mobilePriceBadge: String,
    val mobilePriceBadgeColorCode: String,
    val mobilePriceWithCurrency: String,
    val mobileWebPriceBadge: String,
    val mobileWebPriceBadgeColorCode: String,
    val mobileWebPriceWithCurrency: String,
    var mallDiscountPriceBadge: String? = null,
    var mallDiscountPriceBadgeColorCode: String? = null,
):Serializable
