/*
 * Holds one followed seller's nullable id, nickname and logo image value.
 */
package com.priberix.mfandroid.mdomains.dto

data class FollowedSellerModel(
    val id: Long?,
    val sellerNickName: String?,
    val logoImage: String?
)
