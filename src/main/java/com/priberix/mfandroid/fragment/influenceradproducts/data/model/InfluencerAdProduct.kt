/*
 * Holds one product's details with every field nullable; dates, commissions and images are kept as
 * raw strings, and the product count defaults to zero when omitted.
 */
package com.priberix.mfandroid.fragment.influenceradproducts.data.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class InfluencerAdProduct(
    val id: Long?,
    val title: String?,
    val productId: Long?,
    val productName: String?,
    val startDate: String?,
    val endDate: String?,
    val image: String?,
    val shopLogoImage: String?,
    val sellerNickName: String?,
    val commission: String?,
    val externalCommission: String?,
    val totalAdProducts: Int = 0
) : Serializable
