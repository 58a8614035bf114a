/*
 * Describes the catalog JSON for kotlinx.serialization. A CatalogDto holds Product entries, either
 * at top level or inside Data, and optional search MetaData. Each product carries Size entries
 * with a Price and its Shipping. Short wire keys such as id, root, time1 and wh are mapped to
 * readable names through @SerialName, and money fields go through PennyPriceKSerializer into
 * PennyPrice. Most fields have defaults, so absent keys decode to empty lists, false, zero or
 * null.
 */
package com.priberix.mfandroid.partner.catalog.data.model

import androidx.annotation.Keep
import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.mdomains.dto.ProductBadgeShape
import com.priberix.mfandroid.mdomains.dto.ProductListingBadgeDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductMinFinalPriceBadgeDto
import com.priberix.mfandroid.partner.common.data.model.PennyPrice
import com.priberix.mfandroid.partner.common.data.model.PennyPriceKSerializer
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Every constructor field has a default, so an empty JSON object decodes to a CatalogDto with no
 * products and null counters.
 */
@Serializable
data class CatalogDto(
    @SerialName("products") val products: List<Product> = emptyList(),
    @SerialName("state") val state: Int? = null,
    @SerialName("payloadVersion") val payloadVersion: Int? = null,
    @SerialName("data") val data: Data? = null,
    @SerialName("total") val total: Int? = null,
) {
    /**
     * Declared in the body, so it is left out of the generated equals, hashCode, copy and
     * toString; being a var, it can be set on an instance after decoding.
     */
    var metadata : MetaData? = null
    /**
     * Like metadata, it sits outside the data-class contract and can be written after
     * construction.
     */
    var loadedByUrl : String? = null

    /**
     * A second place where products can arrive; like the top-level field, it defaults to an empty
     * list.
     */
    @Serializable
    data class Data(
        val products: List<Product> = emptyList()
    )

    /**
     * A missing icons object, or a missing isNew key, yields false.
     */
    @Serializable
    class Icons(
        val isNew: Boolean = false
    )

    /**
     * The wire key id is read into code, which is 0 when the key is absent.
     */
    @Serializable
    data class Color(
        val name: String? = null,
        @SerialName("id") val code: Long = 0
    )

    /**
     * Maps the snake_case and abbreviated keys of the metadata block; changeInput is the only
     * non-nullable field and defaults to false.
     */
    @Serializable
    class MetaData(
        @SerialName("catalog_type")
        val catalogType: String? = null,
        @SerialName("catalog_value")
        val catalogValue: String? = null,
        @SerialName("catalog_value_mp")
        val catalogValueMP: String? = null,
        @SerialName("name")
        val searchQuery: String? = null,
        @SerialName("original")
        val originalSearchQuery: String? = null,
        @SerialName("normquery")
        val normQuery: String? = null,
        @SerialName("change_input")
        val changeInput: Boolean = false,
        val snippet: String? = null,
        @SerialName("is_empty")
        val isEmpty: Boolean? = null,
        @SerialName("rs")
        val searchResultsQuality: Int? = null,
        val context: List<String>? = null,
        val rmi: Int? = null,
        @SerialName("qv")
        val searchVector: String? = null,
        @SerialName("minimal_price")
        @Serializable(with = PennyPriceKSerializer::class)
        val minimalPrice: PennyPrice? = null,
    )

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

        // An empty companion lets extension functions be declared on Price.Companion.
        companion object
    }

    /**
     * With no keys present, it means not free, not same-day and STANDARD delivery.
     */
    @Serializable
    data class Shipping(
        val isFree: Boolean = false,
        val isSameDay: Boolean = false,
        val deliveryType: ShipmentDeliveryType = ShipmentDeliveryType.STANDARD,
    )

    /**
     * n11ProductId and characteristicId have no defaults, so decoding fails when either is absent;
     * fastestStockId falls back to 0, not null, when wh is missing.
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

    @Keep
    @Serializable
    class Product(
        val dist: Int? = null,
        @SerialName("id")
        val article: Long,
        @SerialName("root")
        val imtId: Long,
        val brand: String? = null,
        val name: String? = null,
        val brandId: Long,
        val rating: Int = 0,
        val reviewRating: Float? = null,
        val feedbacks: Int?,
        val isAdult: Boolean = false,
        val promopic: Int = 0,
        val sizes: List<Size> = listOf(),
        val icons: Icons = Icons(),
        val promoText: String? = null,
        val panelPromoId: Long? = null,
        val totalQuantity: Int? = null,
        val pics: Int,
        val colors: List<Color> = listOf(),
        @SerialName("time1")
        val deliveryHoursToStock: Int? = null,
        @SerialName("time2")
        val deliveryHours: Int? = null,
        @SerialName("wh")
        val fastestStockId: Long? = 0,
        val subjectId: Long? = null,
        val subjectParentId: Long? = null,
        val supplierId: Long? = null,
        val supplier: String? = null,
        val supplierRating: Float,
        val volume: Long? = null,
        @SerialName("viewFlags")
        val viewFlagsBinaryProperties: ViewFlagsBinaryProperties = ViewFlagsBinaryProperties(0L),
        val log: JsonObject? = null,
        @SerialName("logs")
        val encryptedAnalyticsToken: String? = null,
        val kindId: Int? = null,
        val matchId: Long? = null,
        @SerialName("supplierFlags")
        val supplierFlagsBinaryProperties: SupplierFlagsBinaryProperties = SupplierFlagsBinaryProperties(0),
        val rcId: Long? = null,
        val feedbackPoints: Int? = null,
        @SerialName("dtype")
        val deliveryType: ULong? = null,
        @SerialName("preset_type")
        val presetType: String? = null,
        @SerialName("meta")
        val metadata: Metadata? = null,
        val n11GroupId: Long,
        val n11PictureUrls: List<String> = listOf(),
        val isSponsoredBadgeEnabled: Boolean = false,
        val showColorVariant: Boolean = false,
        val colorVariantCount: Int = 0,
        val topLeftBadges: List<Badge> = listOf()
    ) {
        // Filled from the meta key; both of its fields are null when absent.
        @Serializable
        data class Metadata(
            val characteristics: List<Characteristic>? = null,
            val presetId: Long? = null,
        )

        @Serializable
        data class Characteristic(
            val name: String,
            val values: List<String>,
        )

        // Neither field has a default, so a badge entry lacking image or productBadgeShape fails
        // to decode.
        @Serializable
        data class Badge(
            val image: String,
            val productBadgeShape: BadgeShape,
        ) {
            /**
             * Passes the image through unchanged and converts the shape through BadgeShape to
             * build the listing badge DTO.
             */
            fun toProductListingBadgeDTO() =
                ProductListingBadgeDTO(image, productBadgeShape.toProductBadgeShape())
        }

        // Decoded by constant name, so only SQUARE and RECTANGLE are accepted. Each constant
        // supplies its own mapping, so a new constant without an override won't compile.
        @Serializable
        enum class BadgeShape {
            SQUARE {
                override fun toProductBadgeShape() = ProductBadgeShape.SQUARE
            },
            RECTANGLE {
                override fun toProductBadgeShape() = ProductBadgeShape.RECTANGLE
            };

            abstract fun toProductBadgeShape(): ProductBadgeShape
        }
    }
}
