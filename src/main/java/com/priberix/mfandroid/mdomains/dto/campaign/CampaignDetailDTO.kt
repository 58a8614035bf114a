/*
 * Holds one campaign's detail as an immutable value; every field except campaignImageUrl has a
 * default, so an instance can be built from partial data.
 */
package com.priberix.mfandroid.mdomains.dto.campaign

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if the nested hot-deal spec and FAQ objects are
 * Serializable too. campaignDetailFaqs defaults to an empty list but may still be set to null, so
 * callers must handle both cases.
 */
data class CampaignDetailDTO(
    val showOnMobile: Boolean = false,
    val showOnMobileWeb: Boolean = false,
    val campaignAboutTitle: String? = null,
    val campaignAboutDetail: String? = null,
    val campaignConditionsTitle: String? = null,
    val campaignConditionsInventory: String? = null,
    val campaignTermsTitle: String? = null,
    val campaignTermsDetail: String? = null,
    val campaignMobileButtonName: String? = null,
    val showButtonOnMobileWeb: Boolean = false,
    val campaignMobileWebUrl: String? = null,
    val campaignName: String? = null,
    val campaignUrl: String? = null,
    val campaignImageUrl: String,
    val mobileHtmlInventory: String? = null,
    val mobileWebHtmlInventory: String? = null,
    val mobileSpecialIconUrl: String? = null,
    val couponSales: Boolean = false,
    val hotDeals: Boolean = false,
    val hotDealSpecRootDTO: HotDealSpecRootDTO? = null,
    val campaignDetailFaqs: List<CampaignDetailFaqDTO>? = listOf(),
    val specialDay: Boolean = false,
    val list: Boolean = false,
    val getirMobileWebHtmlInventory: String? = null,
    val dynamicPageID: Long? = null,
) :
    Serializable
