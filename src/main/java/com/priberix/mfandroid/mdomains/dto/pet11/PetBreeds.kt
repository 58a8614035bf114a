/*
 * Serializable breed with a nullable species id and a required non-null name.
 */
package com.priberix.mfandroid.mdomains.dto.pet11

import java.io.Serializable

data class PetBreeds(
    var specyId: Long?,
    var name: String
) : Serializable
