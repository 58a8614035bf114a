/*
 * Groups a seller shop's header data into one serializable object; only sellerId,
 * sellerGradeDecimal and sellerDTO lack defaults, so every caller must supply them.
 */
package com.priberix.mfandroid.mdomains.dto.seller

data class SellerShopDTO(
    val sellerId: Long,
    val topImage: String? = null,
    val logoImage: String? = null,
    val sellerName: String? = null,
    val sellerGrade: String? = null,
    val sellerGradeDecimal: String,
    val isQuickSeller: Boolean = false,
    val isTopSellerBadge: Boolean = false,
    val sellerDTO: SellerDTO,
    val socialModelDTO: SocialModelDTO? = null,
    val deliveryHours: String? = null,
) : java.io.Serializable
