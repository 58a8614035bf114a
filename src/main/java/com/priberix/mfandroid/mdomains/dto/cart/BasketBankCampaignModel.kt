package com.priberix.mfandroid.mdomains.dto.cart

import java.io.Serializable

/**
 * Serializable like its neighbours, since ShoppingCartResponse holds it and is Serializable itself.
 */
data class BasketBankCampaignModel(
    var imgUrl: String?,
    var mobileWebUrl: String?,
    var mobileUrl: String?
) : Serializable
