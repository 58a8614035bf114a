/*
 * Outer layer around PetSpeciesList, so reaching the list itself takes two nullable steps:
 * species?.species.
 */
package com.priberix.mfandroid.model.pet11

import java.io.Serializable

data class PetSpeciesResponse(
    var species: PetSpeciesList?
) : Serializable
