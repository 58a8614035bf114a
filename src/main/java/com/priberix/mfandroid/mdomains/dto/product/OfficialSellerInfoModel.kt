/*
 * Carries seller display texts, an icon URL and a link as a Serializable value with nullable
 * defaults.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class OfficialSellerInfoModel(
    val definitionName: String? = null,
    val brandName: String? = null,
    val iconUrlV2: String? = null,
    val text: String? = null,
    val url: String? = null
) : Serializable
