/*
 * Holds one pet's profile, with every field nullable and mutable. Java serialization of it works
 * because the nested PetSearchParamsModel is Serializable too.
 */
package com.priberix.mfandroid.mdomains.dto.pet11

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
    var isNeutering: Boolean?,
    var dimension: String?,
    var searchParams: PetSearchParamsModel?
) : Serializable
