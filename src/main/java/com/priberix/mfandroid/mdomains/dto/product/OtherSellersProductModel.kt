/*
 * Derives a seller type for an OtherSellersProductModel from its official flag and its
 * officialSellerInfo texts. The sellerType property delegates to getSellerType, so both access
 * styles give the same result. The model itself only holds listing fields, all with defaults, and
 * is Serializable.
 */
package com.priberix.mfandroid.mdomains.dto.product

import com.priberix.mfandroid.mdomains.dto.seller.SellerType
import java.io.Serializable
import java.math.BigDecimal

fun OtherSellersProductModel.getSellerType(): SellerType {
    // The official flag takes precedence over officialSellerInfo, so a listing flagged official is
    // OFFICIAL even when it has no info.
    return if (this.isOfficialSeller) {
        SellerType.OFFICIAL
    } else {
        // AUTHORIZED needs both iconUrlV2 and text to be non-blank; for example, a null
        // officialSellerInfo, or text made only of spaces, gives STANDARD.
        if (this.officialSellerInfo?.iconUrlV2.isNullOrBlank().not() &&
            this.officialSellerInfo?.text.isNullOrBlank().not()
        ) {
            SellerType.AUTHORIZED
        } else {
            SellerType.STANDARD
        }
    }
}

// Read as a property by the other-sellers view, as a call by its adapter.
@get:JvmName("sellerType")
val OtherSellersProductModel.sellerType: SellerType
    get() = getSellerType()

data class OtherSellersProductModel(
    val productId: Long? = 0,
    val skuId: Long?= 0,
    val pimsId: Long? = 0,
    val sellerNickName: String = "",
    val sellerGrade: Int = 0,
    val satisfyScore: String = "",
    val isOfficialSeller: Boolean = false,
    val reviewCount: String? = null,
    val isFreeShipment: Boolean = false,
    val preparingTime: String? = null,
    val price: String = "",
    val displayPrice: String = "",
    val mobilePrice: String? = null,
    val isGiybiModa: Boolean? = false,
    var deliveryTypes: List<ProductDetailDeliveryTypeDTO> = listOf(),
    val unifiedFrameAd: Boolean? = false,
    val unifiedSuperIconAd: Boolean? = false,
    var storePoint: BigDecimal? = BigDecimal.ZERO,
    var officialSellerInfo: OfficialSellerInfoModel? = null,
    var hasCustomTextOption: Boolean? = false,
    var finalPrice: String? = null,
    var finalPriceBadge: String? = null,
    var finalPriceBadgeColorCode: String? = null,
    var title: String? = null,
    var imagePath:String = "",
    var skuAttributes:List<SkuAttributeDTO>? = null
) : Serializable
