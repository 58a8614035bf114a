/*
 * Holds a seller nickname and store point as optional strings defaulting to null.
 */
package com.priberix.mfandroid.mdomains.dto.sku

import java.io.Serializable

data class SkuModalSellerDTO(
    val sellerNickname: String? = null,
    val storePoint: String? = null
) : Serializable
