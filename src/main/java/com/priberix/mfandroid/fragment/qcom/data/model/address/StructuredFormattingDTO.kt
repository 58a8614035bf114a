/*
 * Holds main and secondary text plus main-text matched spans; @SerializedName binds each to its
 * snake_case key.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.address

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StructuredFormattingDTO(
    @SerializedName("main_text") val mainText: String?,
    @SerializedName("main_text_matched_substrings") val mainTextMatchedSubstrings: List<MatchedSubstringDTO>?,
    @SerializedName("secondary_text") val secondaryText: String?
): Serializable
