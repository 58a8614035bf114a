/*
 * Holds review summary texts and an icon URL, and reports whether any of them has visible content.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import java.io.Serializable
import java.util.Objects

data class ReviewSummarize(
    val summary: String?,
    val iconUrl: String?,
    val infoTextLong: String?,
    val infoTextShort: String?,
) : Serializable {
    fun isSummarized(): Boolean {
        val list = listOf(summary, iconUrl, infoTextLong, infoTextShort)
        if (Objects.nonNull(list) && list.isEmpty()) {
            return false
        }
        list.forEach {
            // The first field that is neither null nor blank yields true, so false means every
            // field is null or whitespace.
            if (it.isNullOrBlank().not()) {
                return true
            }
        }
        return false
    }
}
