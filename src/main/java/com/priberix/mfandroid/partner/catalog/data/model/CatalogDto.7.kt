/*
 * Models the catalog response that kotlinx.serialization decodes from JSON: a top-level object
 * with optional metadata, a list of products and a request id, each product decoded into the
 * nested Product class. Every property is tied to its JSON key by @SerialName, so Kotlin names can
 * differ from wire names, as with promotion read into promopic, promoTextCard into promoText and
 * meta into metadata. Nested types such as MetaData, Size, Icons, Color and Badge must themselves
 * be serializable for this class to compile.
 */
package com.priberix.mfandroid.partner.catalog.data.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * None of the three constructor properties has a default, so under default Json settings each key,
 * metadata included, must be present or decoding throws; metadata may still arrive as an explicit
 * null.
 */
@Serializable
data class CatalogDto(
    @SerialName("metadata")
    var metadata: MetaData?,
    @SerialName("products")
    val products: List<Product>,
    @SerialName("requestId")
    val requestId: String,

) {
    /**
     * Most keys are optional through defaults, but article, imtId, brandId, feedbacks, pics,
     * supplierRating and n11GroupId have none and must be present under default settings. The
     * viewFlags and supplierFlags wrappers are built from 0L and 0 when absent, and fastestStockId
     * becomes 0L when missing but null when sent as null. deliveryTimeInHours is a getter with no
     * backing field, so it is recomputed on each read and never serialized; with
     * deliveryHoursToStock 24 and deliveryHours missing it gives 24 + 0 = 24.
     */
    @Serializable
    @Keep
    data class Product(
        @SerialName("dist")
        val dist: Int? = null,
        @SerialName("article")
        val article: Long,
        @SerialName("imtId")
        val imtId: Long,
        @SerialName("brand")
        val brand: String? = null,
        @SerialName("name")
        val name: String? = null,
        @SerialName("brandId")
        val brandId: Long,
        @SerialName("rating")
        val rating: Int = 0,
        @SerialName("reviewRating")
        val reviewRating: Float? = null,
        @SerialName("feedbacks")
        val feedbacks: Int?,
        @SerialName("isAdult")
        val isAdult: Boolean = false,
        @SerialName("promotion")
        val promopic: Int = 0,
        @SerialName("sizes")
        val sizes: List<Size> = emptyList(),
        @SerialName("icons")
        val icons: Icons = Icons(),
        @SerialName("promoTextCard")
        val promoText: String? = null,
        @SerialName("panelPromoId")
        val panelPromoId: Long? = null,
        @SerialName("totalQuantity")
        val totalQuantity: Int? = null,
        @SerialName("pics")
        val pics: Int,
        @SerialName("colors")
        val colors: List<Color> = emptyList(),
        @SerialName("deliveryHoursToStock")
        val deliveryHoursToStock: Int? = null,
        @SerialName("deliveryHours")
        val deliveryHours: Int? = null,
        @SerialName("fastestStockId")
        val fastestStockId: Long? = 0L,
        @SerialName("subjectId")
        val subjectId: Long? = null,
        @SerialName("subjectParentId")
        val subjectParentId: Long? = null,
        @SerialName("supplierId")
        val supplierId: Long? = null,
        @SerialName("supplier")
        val supplier: String? = null,
        @SerialName("supplierRating")
        val supplierRating: Float,
        @SerialName("volume")
        val volume: Long? = null,
        @SerialName("viewFlags")
        val viewFlagsBinaryProperties: ViewFlagsBinaryProperties = ViewFlagsBinaryProperties(0L),
        @SerialName("log")
        val log: JsonObject? = null,
        @SerialName("encryptedAnalyticsToken")
        val encryptedAnalyticsToken: String? = null,
        @SerialName("kindId")
        val kindId: Int? = null,
        @SerialName("matchId")
        val matchId: Long? = null,
        @SerialName("supplierFlags")
        val supplierFlagsBinaryProperties: SupplierFlagsBinaryProperties = SupplierFlagsBinaryProperties(0) ,
        @SerialName("rcId")
        val rcId: Long? = null,
        @SerialName("feedbackPoints")
        val feedbackPoints:Int? = null,
        @SerialName("deliveryType")
        val deliveryType: ULong? = null,
        @SerialName("presetType")
        val presetType: String? = null,
        @SerialName("meta")
        val metadata: Metadata? = null,
        @SerialName("n11GroupId")
        val n11GroupId: Long,
        @SerialName("n11PictureUrls")
        val n11PictureUrls: List<String> = listOf(),
        @SerialName("isSponsoredBadgeEnabled")
        val isSponsoredBadgeEnabled: Boolean = false,
        @SerialName("showColorVariant")
        val showColorVariant: Boolean = false,
        @SerialName("colorVariantCount")
        val colorVariantCount: Int = 0,
        @SerialName("topLeftBadges")
        val topLeftBadges: List<Badge> = listOf(),
    ) {
        // Missing delivery hours count as zero.
        val deliveryTimeInHours: Int
            get() = (deliveryHoursToStock ?: 0) + (deliveryHours ?: 0)
    }
}
