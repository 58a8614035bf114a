/*
 * Holds one pet's details, each field nullable and mutable, with a nested PetSearchParamsModel for
 * its search parameters.
 */
package com.priberix.mfandroid.model.pet11

import java.io.Serializable

data class PetModel(
    var petId: Long?,
    var petSpecies: String?,
    var breedId: Long?,
    var breedName: String?,
    var name: String?,
    var dateOfBirth: String?,
    var gender: String?,
    var iconUrl: String?,
    var searchParams: PetSearchParamsModel?
) : Serializable
