/*
 * Holds one species entry. Data class equality compares all five nullable fields.
 */
package com.priberix.mfandroid.mdomains.dto.pet11

import java.io.Serializable

data class PetSpecies(
    var id: Long?,
    var name: String?,
    var nameTr: String?,
    var categoryUrl: String?,
    var iconUrl: String?
) : Serializable
