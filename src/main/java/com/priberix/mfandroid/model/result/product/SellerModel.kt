/*
 * Holds a seller's profile as a mutable, serializable record: nullable ids and texts, Boolean
 * flags defaulting to false, and nested feedback statistics and sort-type pairs.
 */
package com.priberix.mfandroid.model.result.product

import com.priberix.mfandroid.model.KeyValuePairModel
import com.priberix.mfandroid.model.SellerFeedbackStatisticsModel
import java.io.Serializable

/**
 * Every parameter has a default, so it can be built with no arguments; Java serialization also
 * writes the nested statistics and sort types, so they must be serializable too.
 */
data class SellerModel(
    var id: Long? = null,
    var nickName: String? = null,
    var hasSellerShop: Boolean = false,
    var sellerShopText: String? = null,
    var quickSeller: Boolean = false,
    var quickSellerText: String? = null,
    var sellerFeedbackStatistics: SellerFeedbackStatisticsModel? = null,
    var sortTypes: List<KeyValuePairModel>? = null,
    var companyName: String? = null,
    var businessName: String? = null,
    var registeredTrademark: String? = null,
    var registeredEmail: String? = null,
    var taxNumber: String? = null,
    var mersisNo: String? = null,
    var topSellerBadge: Boolean = false,
    var officialSeller: Boolean = false,
    var officialSellerText: String? = null,
    var sellerLogoImage: String? = null
) : Serializable
