/*
 * Wraps a non-null list of brand banners in a Java-serializable response.
 */
package com.priberix.mfandroid.model.home

import java.io.Serializable

data class HomePageBrandsResponse(
        val homePageBrands: List<HomePageBrandBannerDTO>
) : Serializable
