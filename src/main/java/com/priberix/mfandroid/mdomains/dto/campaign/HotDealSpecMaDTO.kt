/*
 * Describes one hot deal with its timing, display flags and products, and is serializable so it
 * can be passed whole.
 */
package com.priberix.mfandroid.mdomains.dto.campaign

import com.priberix.mfandroid.mdomains.dto.product.HotDealProductListingItemDTO
import java.io.Serializable

/**
 * Start time, end time and counter time must be given; the other fields default to null, false or
 * an empty product list.
 */
data class HotDealSpecMaDTO(
    val id: Long? = null,
    val dealStartTime: String,
    val dealEndTime: String,
    val name: String? = null,
    val productCount: Int? = null,
    val hideMissed: Boolean = false,
    val hexCode: String? = null,
    val timeForCounter: Long,
    val showExpiredPrice: Boolean = false,
    val hotDealProducts: List<HotDealProductListingItemDTO> = emptyList()
) : Serializable
