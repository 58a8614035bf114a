package com.priberix.mfandroid.mdomains.dto.order

import java.io.Serializable

/**
 * A cargo company the buyer may send a return with.
 */
data class ShipmentCompaniesDTO(
    val id: Long?,
    val name: String?
) : Serializable
