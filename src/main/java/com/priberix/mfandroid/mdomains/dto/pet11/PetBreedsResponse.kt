/*
 * Serializable response wrapping a nullable PetBreedsList, so the breed list sits two levels deep,
 * under breeds.breeds.
 */
package com.priberix.mfandroid.mdomains.dto.pet11

import java.io.Serializable

data class PetBreedsResponse(
    var breeds: PetBreedsList?
) : Serializable
