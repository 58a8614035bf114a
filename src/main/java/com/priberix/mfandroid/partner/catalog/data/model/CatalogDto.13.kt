package com.priberix.mfandroid.partner.catalog.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A catalog entry with its nested Size type, which holds a catalog size's ids, names,
 * delivery data, price and sale conditions.
 */
@Serializable
data class CatalogDto(
    val activeItemsLeft: Int,
    val activeItemsTotal: Int,
    val additionalStatuses: List<String>? = null,
    val commission: Commission? = null,
    val prodId: Long? = null,
    val images: List<Image>? = null,
    val mainProdId: Long? = null,
    val name: String? = null,
    val n11CatalogId: Long,
    val overviewInformation: OverviewInformation? = null,
    val productId: Long,
    val productName: String,
    val seller: String,
    val skuId: Long,
    val statusCode: String? = null,
    val sizes: List<Size> = emptyList(),
    val activeItems: Boolean,
    val canAddOffer: Boolean,
    val originalSize: Size? = null,
    var isLiked: Boolean = false,
) {
    /**
     * sizes and originalSize hold Size, and a size's price holds Price.
     * With kotlinx.serialization, characteristicId and n11SkuId have no default, so input
     * must include "optionId" and an "n11SkuId" key, even if null; a missing fastestStockId ("wh")
     * becomes 0, not null.
     */
    @Serializable
    class Size(
        val n11ProductId: Long,
        val n11SkuId: Long?,
        val name: String? = null,
        val origName: String? = null,
        val rank: Int = 0,
        // Some properties use shorter names in the serialized form.
        @SerialName("optionId")
        val characteristicId: Long,
        @SerialName("time1")
        val deliveryHoursToStock: Int? = null,
        @SerialName("time2")
        val deliveryHours: Int? = null,
        @SerialName("wh")
        val fastestStockId: Long? = 0,
        val payload: String? = null,
        val price: Price? = null,
        val saleConditions: SaleConditions? = null,
        val dtype: ULong? = null,
    )

    /**
     * With kotlinx.serialization, formatedPriceWithCurrency and the four Boolean flags have no
     * default, so decoding fails when any of them is missing from the input.
     */
    @Serializable
    data class Price(
        val preciseFormatedNetPrice: String? = null,
        val qtyXPricePerMeasurementUnit: Double? = null,
        val calculatedPricePerMeasureUnit: Double? = null,
        val priceWithCurrency: String? = null,
        val priceWithCommission: String? = null,
        val formatedPriceWithCurrency: String,
        val discountPercent: String? = null,
        val frozenProduct: Boolean,
        val everydayDiscountedPrice: Boolean,
        val userSpecificPrice: Boolean,
        val newPrice: Boolean,
        val originalDiscountedPriceWithCurrency: String? = null,
    )
}
