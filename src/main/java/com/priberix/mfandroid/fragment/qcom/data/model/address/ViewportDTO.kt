/*
 * Bounds an area by nullable northeast and southwest corner coordinates.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.address

import java.io.Serializable

data class ViewportDTO(
    val northeast: CoordinateDTO?,
    val southwest: CoordinateDTO?
): Serializable
