/*
 * Pairs a non-null category code with its name; both fields are required, unlike the product
 * fields.
 */
package com.priberix.mfandroid.fragment.influenceradproducts.data.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class InfluencerAdProductCategory(
    val code: String,
    val name: String
) : Serializable
