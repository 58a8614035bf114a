/*
 * Five product ad flags, all false by default; only the first three can be reassigned after
 * construction.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class AdDTO(
    var hasPowerAd: Boolean = false,
    var hasBoldAd: Boolean = false,
    var hasBackgroundAd: Boolean = false,
    val hasSubtitleAd: Boolean = false,
    val hasPartnerAd: Boolean = false,
) : Serializable
