/*
 * Pairs a nullable promotion id with a nullable share URL.
 */
package com.priberix.mfandroid.mdomains.dto.promotion

import java.io.Serializable

data class PromotionUrlDTO(
    val promotionId: String? = null,
    val shareUrl: String? = null
) : Serializable
