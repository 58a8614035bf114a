/*
 * Per-star review counts, read by Gson from the ONE_STAR through FIVE_STAR keys, with a check for
 * whether any star level has reviews.
 */
package com.priberix.mfandroid.productreview.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScoreReviewCountMap(
    @SerializedName("ONE_STAR") val oneStar: Int?,
    @SerializedName("TWO_STAR") val twoStar: Int?,
    @SerializedName("THREE_STAR") val threeStar: Int?,
    @SerializedName("FOUR_STAR") val fourStar: Int?,
    @SerializedName("FIVE_STAR") val fiveStar: Int?,
) : Serializable {
    fun hasAnyReview(): Boolean {
        // A null count is treated as zero, so a map of only nulls or zeros yields false.
        return listOf(
            oneStar,
            twoStar,
            threeStar,
            fourStar,
            fiveStar
        ).any { (it ?: 0) > 0 }
    }
}
