/*
 * Wraps one PetCompatibleDTO; this field is non-null, unlike the DTO's own fields.
 */
package com.priberix.mfandroid.mdomains.dto.pet11

import java.io.Serializable

data class PetCompatibleResponse(
    var petCompatibleDTO: PetCompatibleDTO
) : Serializable
