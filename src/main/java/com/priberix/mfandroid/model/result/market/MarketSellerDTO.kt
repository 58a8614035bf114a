/*
 * Describes one seller as a mutable, Serializable record; hexCode, logoUrl and point may be null,
 * every other field is required.
 */
package com.priberix.mfandroid.model.result.market

import java.io.Serializable
import java.math.BigDecimal

data class MarketSellerDTO(
    var sellerId: Long,
    var hexCode: String?,
    var logoUrl: String?,
    var point: BigDecimal?,
    var deliveryHours: String,
    var companyName: String,
    var isLatestSeller: Boolean,
    var bookmarkableUrl: String
) : Serializable
