/*
 * Serializable wrapper around a breed list object, so reaching entries takes two nullable steps:
 * breeds, then breeds again.
 */
package com.priberix.mfandroid.model.pet11

import java.io.Serializable

data class PetBreedsResponse(
    var breeds: PetBreedsList?
): Serializable
