/*
 * Pairs an integer grade, 0 by default, with a total feedback count that stays null unless
 * supplied.
 */
package com.priberix.mfandroid.mdomains.dto.seller.feedback

import java.io.Serializable

data class SellerFeedbackStatisticsDTO(
    val sellerGrade: Int = 0,
    val totalFeedbackCount: Long? = null
) : Serializable
