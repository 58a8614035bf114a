/*
 * Wraps a list of listing items in a Serializable data class so that the sponsored product set can
 * be passed as a single value.
 */
package com.priberix.mfandroid.adapter.giybi.listing

import androidx.compose.runtime.internal.StabilityInferred

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO

import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ListingSponsoredProductsData(
    var data: List<ProductListingItemDTO>
) : Serializable
