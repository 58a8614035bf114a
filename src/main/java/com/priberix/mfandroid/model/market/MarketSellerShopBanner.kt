/*
 * Holds one seller shop banner's fields as read-only values; Serializable allows Java
 * serialization of the whole object.
 */
package com.priberix.mfandroid.model.market

import java.io.Serializable

data class MarketSellerShopBanner(
    val banner: String,
    val displayableCampaignType: String,
    val id: Int,
    val mobileWebUrl: String,
    val name: String,
    val url: String
): Serializable
