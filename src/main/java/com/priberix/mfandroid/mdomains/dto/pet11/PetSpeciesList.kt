/*
 * Wraps a nullable list of PetSpecies, so a null list and an empty list are separate states.
 */
package com.priberix.mfandroid.mdomains.dto.pet11

import java.io.Serializable

data class PetSpeciesList(
    var species: List<PetSpecies>?
) : Serializable
