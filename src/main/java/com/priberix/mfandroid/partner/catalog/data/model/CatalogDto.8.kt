package com.priberix.mfandroid.partner.catalog.data.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only metadata is decoded here and it defaults to null, so a response without that key still
 * parses.
 */
@Serializable
class CatalogDto(
    var metadata: MetaData? = null
) {

    /**
     * Keep stops shrinking from renaming or removing this class; the SerialName keys must match
     * the wire names, so a Kotlin-side rename only changes the property.
     */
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
    )
}
