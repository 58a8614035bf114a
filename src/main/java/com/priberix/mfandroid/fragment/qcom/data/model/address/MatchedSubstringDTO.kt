/*
 * Holds one matched span as a nullable length and offset.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.address

import java.io.Serializable

data class MatchedSubstringDTO(
    val length: Int?,
    val offset: Int?
): Serializable
