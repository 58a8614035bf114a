/*
 * Serializable wrapper around a nullable list of PetBreeds entries.
 */
package com.priberix.mfandroid.mdomains.dto.pet11

import java.io.Serializable

data class PetBreedsList(
    var breeds: List<PetBreeds>?
) : Serializable
