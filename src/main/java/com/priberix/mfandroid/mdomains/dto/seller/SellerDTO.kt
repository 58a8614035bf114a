/*
 * Defines the seller payload and derives its SellerType from its flags. getSellerType checks the
 * official flag first. It then needs both the authorized-dealer icon and text to be non-blank, and
 * otherwise falls back to STANDARD. The sellerType property only delegates to it, and its JVM name
 * gives Java callers a sellerType() getter.
 */
package com.priberix.mfandroid.mdomains.dto.seller

import com.priberix.mfandroid.mdomains.dto.common.KeyValuePairDTO
import com.priberix.mfandroid.mdomains.dto.couponcenter.FollowWinCouponDTO
import com.priberix.mfandroid.mdomains.dto.seller.feedback.SellerFeedbackStatisticsDTO
import java.io.Serializable

fun SellerDTO.getSellerType(): SellerType {
    return when {
        // Checked first, so an official seller that also has dealer data stays OFFICIAL.
        officialSeller -> SellerType.OFFICIAL
        // Both values must be non-blank, so an icon with a null or whitespace-only text yields
        // STANDARD, not AUTHORIZED.
        !authorizedDealerIconUrlV2.isNullOrBlank() && !authorizedDealerText.isNullOrBlank() -> {
            SellerType.AUTHORIZED
        }

        else -> SellerType.STANDARD
    }
}

// Read as a property by the listing and product screens, as a call by the basket.
@get:JvmName("sellerType")
val SellerDTO.sellerType: SellerType
    get() = getSellerType()

/**
 * Most fields have defaults, so SellerDTO() builds with officialSeller false and no dealer data,
 * and its type is STANDARD. nickName, singleImage and abroadSellerInfo are var and can change
 * after creation.
 */
data class SellerDTO(
    val id: Long? = null,
    var nickName: String? = "",
    val sellerFeedbackStatistics: SellerFeedbackStatisticsDTO = SellerFeedbackStatisticsDTO(),
    val sortTypes: List<KeyValuePairDTO> = listOf(),
    val companyName: String? = null,
    val headquarterCity: String? = null,
    val addressInfoMessage: String? = null,
    val businessName: String? = null,
    val registeredTrademark: String? = null,
    val registeredEmail: String? = null,
    val taxNumber: String? = null,
    val mersisNo: String? = null,
    val topSellerBadge:Boolean = false,
    val officialSeller:Boolean =false,
    val officialSellerText:String? = null,
    val quickSeller:Boolean = false,
    val quickSellerText:String? = null,
    val authorizedDealerIconUrlV2: String? = null,
    val authorizedDealerText :String? = null,
    val authorizedDealerBrand :String? = null,
    val storePoint: String? = null,
    var singleImage: String? = null,
    val followerCount: String? = null,
    val timeInPlatform: String? = null,
    val averageShipmentSpeed: String? = null,
    val sellerAnswerTime: String? = null,
    val sellerShopBundles: List<SellerShopBundleDTO>? = null,
    val sellerCoupon: FollowWinCouponDTO? = null,
    var abroadSellerInfo: AbroadSellerInfo? = null
) : Serializable
