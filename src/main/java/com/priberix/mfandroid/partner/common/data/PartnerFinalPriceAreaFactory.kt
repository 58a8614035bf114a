package com.priberix.mfandroid.partner.common.data

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.mdomains.dto.product.FinalPriceAreaDTO
import com.priberix.mfandroid.partner.catalog.data.CatalogSizePrice
import com.priberix.mfandroid.partner.common.util.formatPrice

@StabilityInferred(parameters = 1)
object PartnerFinalPriceAreaFactory {
    /**
     * Either branch sets the same value as both the single and total sale price, with formatted
     * text from formatPrice.
     */
    fun createFinalPriceAreaDto(catalogPrice: CatalogSizePrice): FinalPriceAreaDTO {
        val listingPrice = catalogPrice.price
        val listingSalePrice = catalogPrice.salePrice
        val listingDiscountRate = catalogPrice.sale
        // A discounted item shows its sale price, otherwise the regular price is used
        return if (listingPrice > listingSalePrice || listingDiscountRate > 0) {
            FinalPriceAreaDTO(
                salePrice = listingSalePrice,
                finalSalePrice = listingSalePrice.formatPrice(),
                totalSalePrice = listingSalePrice,
                totalSalePriceText = listingSalePrice.formatPrice(),
                unitPriceText = catalogPrice.unitPrice
            )
        } else {
            FinalPriceAreaDTO(
                salePrice = listingPrice,
                finalSalePrice = listingPrice.formatPrice(),
                totalSalePrice = listingPrice,
                totalSalePriceText = listingPrice.formatPrice(),
                unitPriceText = catalogPrice.unitPrice
            )
        }
    }
}
