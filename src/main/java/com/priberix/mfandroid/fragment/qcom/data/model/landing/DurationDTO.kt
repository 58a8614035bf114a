/*
 * Carries a range as nullable lower and upper integer bounds.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.landing

import java.io.Serializable

data class DurationDTO(
    val lower: Int?,
    val upper: Int?
) : Serializable
