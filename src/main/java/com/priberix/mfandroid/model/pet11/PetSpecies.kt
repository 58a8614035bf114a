/*
 * Describes one species entry: id, name, nameTr and two URL strings, all nullable.
 */
package com.priberix.mfandroid.model.pet11

import java.io.Serializable

data class PetSpecies(
    var id: Long?,
    var name: String?,
    var nameTr: String?,
    var categoryUrl: String?,
    var iconUrl: String?
) : Serializable
