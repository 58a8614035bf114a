/*
 * Wraps a nullable neighborhoods list that defaults to null, so an omitted list stays null rather
 * than empty.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model

import java.io.Serializable

data class NeighborhoodsResponse(
    val neighborhoods: List<Neighborhood>? = null,
) : Serializable
