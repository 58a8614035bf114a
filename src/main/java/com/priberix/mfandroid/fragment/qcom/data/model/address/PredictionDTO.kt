/*
 * Models one prediction entry. @SerializedName maps the snake_case keys to camelCase properties.
 * Every field is nullable, so absent keys stay null.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.address

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PredictionDTO(
    val description: String?,
    @SerializedName("matched_substrings") val matchedSubstrings: List<MatchedSubstringDTO>?,
    @SerializedName("place_id") val placeId: String?,
    @SerializedName("structured_formatting") val structuredFormatting: StructuredFormattingDTO?,
    val terms: List<TermDTO>?,
    val types: List<String>?
): Serializable
