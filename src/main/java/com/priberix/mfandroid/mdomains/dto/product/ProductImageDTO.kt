/*
 * Wraps one image path and hands it to MobileDeviceDensity, which builds the string for the
 * gallery, listing, product-detail or two-product-list size at a given screen density. The
 * original-size string takes the path alone.
 */
package com.priberix.mfandroid.mdomains.dto.product

import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import java.io.Serializable

data class ProductImageDTO(
    val id: Long? = null,
    val path: String
) : Serializable {
    fun getGallerySize(density: Int): String {
        return MobileDeviceDensity.getGallerySize(path, density)
    }

    fun getListingSize(density: Int): String {
        return MobileDeviceDensity.getListingSize(path, density)
    }

    fun getOriginalImage(): String {
        return MobileDeviceDensity.getOriginalSize(path)
    }

    fun getProductDetailSize(density: Int): String {
        return MobileDeviceDensity.getProductDetailRenewed(path, density)
    }

    fun getTwoProductListSize(density: Int): String {
        return MobileDeviceDensity.getTwoProductListSize(path, density)
    }
}
