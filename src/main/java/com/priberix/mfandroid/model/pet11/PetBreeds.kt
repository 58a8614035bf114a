/*
 * Serializable breed entry holding a nullable species id and a non-null name, both reassignable.
 */
package com.priberix.mfandroid.model.pet11

import java.io.Serializable

data class PetBreeds(
    var specyId: Long?,
    var name: String
): Serializable
