/*
 * Describes one catalog filter in serialized form: its name and key, selectable values, price and
 * time ranges with selected bounds, and ordering and top flags. Each price bound has two fields: a
 * PennyPrice read from the minPriceU or maxPriceU key through PennyPriceKSerializer, and a
 * BigDecimal read through BigDecimalSerializer.
 */
package com.priberix.mfandroid.partner.filters.data.model

import androidx.annotation.Keep
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.BigDecimalSerializer
import com.priberix.mfandroid.partner.common.data.model.PennyPrice
import com.priberix.mfandroid.partner.common.data.model.PennyPriceKSerializer
import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name and key have no default, so kotlinx.serialization requires them in the input. Any
 * other absent key becomes null, zero or an empty list. Keep tells the Android shrinker not to
 * remove or rename this class.
 */
@Serializable
@Keep
data class Catalog2FilterDto(
    val name: String,
    val key: String,
    val type: String? = null,
    val items: List<Catalog2FilterValueDto> = emptyList(),

    @SerialName("minPriceU") @Serializable(with = PennyPriceKSerializer::class) val minPriceWithPenny: PennyPrice? = null,
    @SerialName("maxPriceU") @Serializable(with = PennyPriceKSerializer::class) val maxPriceWithPenny: PennyPrice? = null,

    @Serializable(with = BigDecimalSerializer::class)
    val minPrice: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val maxPrice: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val selectedMinPrice: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val selectedMaxPrice: BigDecimal? = null,

    @SerialName("keytop") val topKey: String? = null,
    @SerialName("topsort") val topSort: Int = 0,
    val top: Int = 0,
    val minTime: Int? = null,
    val maxTime: Int? = null,
    val selectedTime: Int? = null,
    val selectedSlotOrdinal: Int? = null,

    val fullKey: String? = null,
    val isTop: Boolean? = null,

    val quickOrder: Int? = null,
    val from: Int? = null,
    val to: Int? = null
)
