/*
 * Serializable data class wrapping a nullable list of breed entries.
 */
package com.priberix.mfandroid.model.pet11

import java.io.Serializable

data class PetBreedsList(
    var breeds: List<PetBreeds>?
): Serializable
