package com.priberix.mfandroid.view.home_page_shocking_deals_new

import java.io.Serializable

/**
 * Shocking Deals i√ßin beklenen responsedur
 */
data class HomePageShockingDealsResponse(
	val dynamicPageId: Long? = null,
	val dynamicPageTitle: String = "",
	val dynamicPageTitleColorCode: String?,
	val backgroundImageUrlMobile: String?,
	val backgroundColourCode: String? = null,
	val remainingTimeMillis: Long? = null,
	val homePageShockingDealProducts: List<HomePageShockingDealProduct>? = null,
	val deepLinkUrl: String? = ""
) : Serializable
