/*
 * Outer wrapper around PetSpeciesList, so reaching the species list takes two null-safe steps:
 * species?.species.
 */
package com.priberix.mfandroid.mdomains.dto.pet11

import java.io.Serializable

data class PetSpeciesResponse(
    var species: PetSpeciesList?
) : Serializable
