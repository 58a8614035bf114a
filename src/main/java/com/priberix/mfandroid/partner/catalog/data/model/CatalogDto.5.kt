/*
 * Describes one catalog entry as a kotlinx.serialization model. Each property has a default, so
 * JSON missing any key still decodes, falling back to null, false, zero prices or empty nested
 * objects. The nested Price turns its money fields into PennyPrice values through
 * PennyPriceKSerializer.
 */
package com.priberix.mfandroid.partner.catalog.data.model

import com.priberix.mfandroid.mdomains.dto.product.ProductMinFinalPriceBadgeDto
import com.priberix.mfandroid.partner.common.data.model.PennyPrice
import com.priberix.mfandroid.partner.common.data.model.PennyPriceKSerializer
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no SerialName, classCode reads the "classCode" key as written. The sellers property is read
 * from the "supplierName" key.
 */
@Serializable
data class CatalogDto(
    @SerialName("catalog_code")
    val catalogCode: String? = null,
    @SerialName("salable")
    val salable: Boolean = false,
    @SerialName("image")
    val thumbnailImage: String? = null,
    @SerialName("supplier_code")
    val supplierCode: String? = null,
    @SerialName("supplierName")
    val sellers: SellerDto = SellerDto(),
    @SerialName("price")
    val price: Price = Price(),
    @SerialName("description")
    val description: String? = null,
    val classCode: String? = null,
    @SerialName("rating")
    val rating: Rating? = null,
    @SerialName("best_offer_seller_name")
    val bestOfferSellerName: String? = null,
) {
    /**
     * An empty companion still lets extension functions be declared on CatalogDto.Companion.
     */
    companion object;

    /**
     * The four PennyPrice fields default to zero, so a missing logistics cost adds nothing. For
     * example, priceWithoutLogistic 10.50 plus logisticsCost 2.00 gives priceWithLogistic 12.50.
     * The badge field is Contextual, so its serializer must be registered in the SerializersModule
     * in use.
     */
    @Serializable
    data class Price(
        @SerialName("price")
        @Serializable(with = PennyPriceKSerializer::class)
        val price: PennyPrice = PennyPrice(BigDecimal.ZERO),
        @SerialName("price_without_logistic")
        @Serializable(with = PennyPriceKSerializer::class)
        val priceWithoutLogistic: PennyPrice = PennyPrice(BigDecimal.ZERO),
        @SerialName("logistics_cost")
        @Serializable(with = PennyPriceKSerializer::class)
        val logisticsCost: PennyPrice = PennyPrice(BigDecimal.ZERO),
        @SerialName("return_cost")
        @Serializable(with = PennyPriceKSerializer::class)
        val returnCost: PennyPrice = PennyPrice(BigDecimal.ZERO),
        @SerialName("unit_price")
        val unitPrice: String? = null,
        @SerialName("strikethrough_applicable")
        val strikeThroughApplicable: Boolean = false,
        @Contextual
        val productMinFinalPriceBadgeDto: ProductMinFinalPriceBadgeDto = ProductMinFinalPriceBadgeDto(),
        @SerialName("shipping")
        val shipping: Shipping = Shipping(),
    ) {
        // Serialized, but derived from the other fields and left out of copy/equals
        val priceWithLogistic: @Serializable(with = PennyPriceKSerializer::class) PennyPrice =
            PennyPrice(priceWithoutLogistic.decimal.add(logisticsCost.decimal))

        /**
         * This empty companion likewise lets extensions be declared on Price.
         */
        companion object
    }

}
