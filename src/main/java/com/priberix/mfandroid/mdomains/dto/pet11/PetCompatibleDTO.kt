/*
 * Carries a pet's profile as plain strings plus its categories; every field is nullable, so
 * readers must handle missing values.
 */
package com.priberix.mfandroid.mdomains.dto.pet11

import java.io.Serializable

data class PetCompatibleDTO(
    var petBirthDate: String?,
    var petBreed: String?,
    var petGender: String?,
    var petName: String?,
    var petStrain: String?,
    var petDimension: String?,
    var petNeutering: String?,
    var petCategories: List<PetChildCategories>?
) : Serializable
