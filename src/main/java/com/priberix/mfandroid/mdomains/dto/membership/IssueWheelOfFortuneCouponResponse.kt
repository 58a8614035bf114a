/*
 * Holds one decoded serialized response: nullable display texts, a success flag, an expiry
 * timestamp and a list of product image URLs.
 */
package com.priberix.mfandroid.mdomains.dto.membership

import kotlinx.serialization.Serializable

/**
 * Only success and expireDate have defaults, so a missing key decodes to false or 0; with default
 * Json settings, every other key must be present, though it may be null.
 */
@Serializable
data class IssueWheelOfFortuneCouponResponse(
    val title: String?,
    val explanation: String?,
    val discountType: String?,
    val discountAmount: String?,
    val discount: String?,
    val followersCount: String?,
    val minApplicableAmount: String?,
    val minApplicableAmountInfoText: String?,
    val expireDateText: String?,
    val remainingTimeText: String?,
    val usageLimitText: String?,
    val deepLink: String?,
    val exceptCategoryMessage: String?,
    val congratulationsMessage: String?,
    val couponName :String?,
    val sellerNickname: String?,
    val sellerStorePoint: String?,
    val badgeType: String?,
    val success: Boolean = false,
    val expireDate: Long = 0,
    val productImageUrls: List<String>?
)
