/*
 * Serializable search response with an optional keyword, mobile page type and redirect id, each
 * null by default.
 */
package com.priberix.mfandroid.mdomains.response.search

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class MobileThemeSearchKeywordResponse(
    val keyword: String? = null,
    val mobilePageType: String? = null,
    val redirectId: Long? = null,
) : Serializable
