/*
 * Wraps an image id and a nullable path, and derives sized image strings by passing that path to
 * MobileDeviceDensity helpers.
 */
package com.priberix.mfandroid.model.giybi

import com.priberix.mdomains.dto.common.MobileDeviceDensity
import java.io.Serializable

data class ProductImageDTO(
    val id: Long,
    val path: String?
) : Serializable {

    fun getOriginalImage(): String {
        return MobileDeviceDensity.getOriginalSize(path)
    }


    /**
     * Each density-based getter forwards the caller's density unchanged, so the resulting string
     * depends entirely on MobileDeviceDensity.
     */
    fun getGallerySize(density: Int): String {
        return MobileDeviceDensity.getGallerySize(path, density)
    }

    fun getListingSize(density: Int): String {
        return MobileDeviceDensity.getListingSize(path, density)
    }


    fun getProductDetailSize(density: Int): String {
        return MobileDeviceDensity.getProductDetail(path, density)
    }

    fun getTwoProductListSize(density: Int): String {
        return MobileDeviceDensity.getTwoProductListSize(path, density)
    }
}
