/*
 * Serializable response carrying a non-null list of brand banner DTOs reused from the landing
 * package; an empty list is valid.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.mdomains.dto.landing.HomePageBrandBannerDTO
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class HomePageBrandsResponse(
    val homePageBrands: List<HomePageBrandBannerDTO>
) : Serializable
