package com.priberix.mfandroid.mdomains.dto.cart

/**
 * Unlike its neighbours this model is not Serializable, so it cannot be put into a Bundle as a
 * Serializable extra.
 */
data class BasketBankCampaignModel(
    var imgUrl: String?,
    var mobileWebUrl: String?,
    var mobileUrl: String?
)
