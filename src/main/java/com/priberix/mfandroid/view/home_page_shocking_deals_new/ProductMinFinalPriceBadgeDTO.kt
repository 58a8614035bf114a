/*
 * Serializable badge data: an allowed flag and text, both nullable.
 */
package com.priberix.mfandroid.view.home_page_shocking_deals_new

import java.io.Serializable

data class ProductMinFinalPriceBadgeDTO(
    val badgeAllowed: Boolean? = null,
    val text: String? = null,
) : Serializable
