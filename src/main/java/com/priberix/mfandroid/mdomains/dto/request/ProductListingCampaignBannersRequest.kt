/*
 * Carries optional product ids and a required area as serializable request data.
 */
package com.priberix.mfandroid.mdomains.dto.request

import java.io.Serializable

data class ProductListingCampaignBannersRequest(
    val productIds: List<String>? = emptyList(),
    val area: String
) : Serializable
