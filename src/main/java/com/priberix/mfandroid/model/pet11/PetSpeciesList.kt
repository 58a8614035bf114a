/*
 * Wraps a nullable list of PetSpecies; PetSpeciesResponse nests this wrapper under its species
 * field.
 */
package com.priberix.mfandroid.model.pet11

import java.io.Serializable

data class PetSpeciesList(
    var species: List<PetSpecies>?
) : Serializable
