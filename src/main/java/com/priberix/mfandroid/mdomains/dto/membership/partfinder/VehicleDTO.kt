/*
 * Holds a vehicle's details; each field defaults to null, and all but id stay reassignable after
 * construction.
 */
package com.priberix.mfandroid.mdomains.dto.membership.partfinder

import java.io.Serializable

data class VehicleDTO(
    val id: Long? = null,
    var name: String? = null,
    var defaultName: String? = null,
    var type: String? = null,
    var typeKey: String? = null,
    var year: Int? = null,
    var brand: String? = null,
    var model: String? = null,
    var vehicleInfoId: Long? = null
) : Serializable
