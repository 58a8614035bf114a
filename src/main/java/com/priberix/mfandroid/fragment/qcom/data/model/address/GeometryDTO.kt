/*
 * Place geometry holding a point location and a viewport, both nullable.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.address

import java.io.Serializable

data class GeometryDTO(
    val location: CoordinateDTO?,
    val viewport: ViewportDTO?,
) : Serializable
