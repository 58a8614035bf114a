/*
 * Holds the values SellerInfoBottomSheet reads; the defaults give grade 0, an empty decimal string
 * and no badges.
 */
package com.priberix.mfandroid.productreview.presentation

data class SellerInfoState(
    val sellerGrade: Int = 0,
    val sellerGradeDecimal: String = "",
    val isSellerOfficial: Boolean = false,
    val isSellerAuthorized: Boolean = false,
    val authorizedSellerName: String = "",
    val isTopSeller: Boolean = false,
    val isQuickSeller: Boolean = false
)
