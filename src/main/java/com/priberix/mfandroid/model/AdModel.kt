/*
 * Four independent ad-type flags, all false by default, serialized together.
 */
package com.priberix.mfandroid.model

import java.io.Serializable

data class AdModel(
    var hasPowerAd: Boolean = false,
    var hasBoldAd: Boolean = false,
    var hasBackgroundAd: Boolean = false,
    var hasSubtitleAd: Boolean = false
) : Serializable
