/*
 * Builds the final price area for mobile and mobile web from one catalog size price. One amount is
 * picked and written to both price fields, each paired with its formatPrice text, while the unit
 * price passes through unchanged. No state is kept between calls.
 */
package com.priberix.mfandroid.partner.common.data

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.mdomains.dto.product.FinalPriceAreaDTO
import com.priberix.mfandroid.partner.catalog.data.CatalogSizePrice
import com.priberix.mfandroid.partner.common.util.formatPrice

@StabilityInferred(parameters = 1)
object PartnerFinalPriceAreaFactory {
    fun createFinalPriceAreaDto(catalogPrice: CatalogSizePrice): FinalPriceAreaDTO {
        val listingPrice = catalogPrice.price
        val listingSalePrice = catalogPrice.salePrice
        val listingDiscountRate = catalogPrice.sale
        // A discounted item shows its sale price, otherwise the regular price is used
        return if (listingPrice > listingSalePrice || listingDiscountRate > 0) {
            // For example, price 100, salePrice 80 and sale 0 land here, because 100 > 80.
            FinalPriceAreaDTO(
                mobilePrice = listingSalePrice,
                mobilePriceWithCurrency = formatPrice(listingSalePrice),
                mobileWebPrice = listingSalePrice,
                mobileWebPriceWithCurrency = formatPrice(listingSalePrice),
                mobileUnitPrice = catalogPrice.unitPrice
            )
        } else {
            // Reached when price does not exceed salePrice and sale is not positive, for example
            // 50, 50 and 0.
            FinalPriceAreaDTO(
                mobilePrice = listingPrice,
                mobilePriceWithCurrency = formatPrice(listingPrice),
                mobileWebPrice = listingPrice,
                mobileWebPriceWithCurrency = formatPrice(listingPrice),
                mobileUnitPrice = catalogPrice.unitPrice
            )
        }
    }
}
