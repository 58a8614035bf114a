/*
 * Carries per-star review counts, each defaulting to zero when omitted.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import java.io.Serializable

data class Scores(
    val FIVE_STAR: Int = 0,
    val FOUR_STAR: Int = 0,
    val THREE_STAR: Int = 0,
    val TWO_STAR: Int = 0,
    val ONE_STAR: Int = 0,
) : Serializable
