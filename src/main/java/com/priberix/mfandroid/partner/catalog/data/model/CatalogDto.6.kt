/*
 * Defines the serializable data model for a catalog response: a top-level object holding a product
 * count, a product list, an optional payload, facets, a raw banner string and a link. Each product
 * and price is decoded into a nested class. Facets go through their own serializer, and Price
 * renames its JSON keys to clearer property names.
 */
package com.priberix.mfandroid.partner.catalog.data.model

import androidx.annotation.Keep
import com.priberix.mfandroid.mdomains.dto.product.ProductMinFinalPriceBadgeDto
import com.priberix.mfandroid.partner.common.data.model.PennyPrice
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The facets key is read by CatalogFacetsParseSerializer rather than the generated serializer, so
 * that class decides how the raw facets JSON becomes a CatalogFacetsDto or null. No property here
 * has a default value, so under default Json settings every key must be present. A nullable key
 * may hold null, but a missing key fails decoding.
 */
@Serializable
data class CatalogDto(
    private val total: Int,
    private val products: List<Product>,
    private val payload: String?,
    @Serializable(with = CatalogFacetsParseSerializer::class)
    private val facets: CatalogFacetsDto?,
    private val rawBanner: String?,
    private val link: String?
) {
    @Keep
    @Serializable
    data class Product(
        private val dist: Int?,
        private val article: Long,
        private val imtId: Long,
        private val brand: String?,
        private val name: String?,
        private val brandId: Long,
        private val rating: Int,
        private val reviewRating: Float?,
        private val feedbacks: Int?,
        private val isAdult: Boolean,
        private val promopic: Int,
        private val sizes: List<Size>,
        private val icons: Icons,
        private val promoText: String?,
        private val panelPromoId: Long?,
        private val totalQuantity: Int?,
        private val pics: Int,
        private val colors: List<Color>,
        private val deliveryHoursToStock: Int?,
        private val deliveryHours: Int?,
        private val fastestStockId: Long?,
        private val subjectId: Long?,
        private val subjectParentId: Long?,
        private val supplierId: Long?,
        private val supplier: String?,
        private val supplierRating: Float,
        private val volume: Long?,
        private val viewFlagsBinaryProperties: ViewFlagsBinaryProperties,
        private val log: JsonObject?,
        private val encryptedAnalyticsToken: String?,
        private val kindId: Int?,
        private val matchId: Long?,
        private val supplierFlagsBinaryProperties: SupplierFlagsBinaryProperties,
        private val rcId: Long?,
        private val feedbackPoints: Int?,
        private val deliveryType: ULong?,
        private val presetType: String?,
        private val metadata: Metadata?,
        private val n11GroupId: Long,
        private val n11PictureUrls: List<String>,
        private val isSponsoredBadgeEnabled: Boolean,
        private val showColorVariant: Boolean,
        private val colorVariantCount: Int,
        private val topLeftBadges: List<Badge>
    )

    @Serializable
    data class Price(
        @SerialName("basic")
        private val price: PennyPrice,
        @SerialName("product")
        private val priceWithoutLogistic: PennyPrice,
        @SerialName("logistics")
        private val logisticsCost: PennyPrice,
        @SerialName("return")
        private val returnCost: PennyPrice,
        private val unitPrice: String?,
        private val strikeThroughApplicable: Boolean,
        private val productMinFinalPriceBadgeDto: ProductMinFinalPriceBadgeDto,
        private val shipping: Shipping
    ) {
        // Serialized, but kept out of equals/hashCode/toString
        private val priceWithLogistic: PennyPrice = price
    }

}
