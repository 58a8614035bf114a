/*
 * Carries a nullable description, MatchedSubstringDTO list and placeId; none has a default, so
 * every constructor call must supply all three.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model

import com.priberix.mfandroid.fragment.qcom.data.model.address.MatchedSubstringDTO
import java.io.Serializable

data class Prediction(
    val description: String?,
    val matchedSubstrings: List<MatchedSubstringDTO>?,
    val placeId: String?
) : Serializable
