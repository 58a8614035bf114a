/*
 * Wraps a single PetModel, which may be null, in a serializable holder.
 */
package com.priberix.mfandroid.mdomains.dto.pet11

import java.io.Serializable

data class PetEditResponse(
    var pet: PetModel?
) : Serializable
