/*
 * Carries a buyer's mall-point state, point counts and the related messages as one Serializable
 * value.
 */
package com.priberix.mfandroid.mdomains.dto.benefit

import java.io.Serializable

/**
 * The Boolean flags default to false and every other field defaults to null.
 */
data class MallPointDTO(
    val buyerHasPoints: Boolean = false,
    val buyerHasEnoughPoints: Boolean = false,
    val totalMallPoints: Int? = null,
    val usedPoints: Int? = null,
    val useAllPoints: Boolean = false,
    val finalPriceAsPoint: Int? = null,
    val buyerHasNoPointsMessage: String? = null,
    val buyerHasNotEnoughPointsMessage: String? = null,
    val usedPointsMessage: String? = null,
) : Serializable
