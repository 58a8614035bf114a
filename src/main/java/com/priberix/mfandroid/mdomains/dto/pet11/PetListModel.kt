/*
 * Holds a nullable list of PetModel; null differs from an empty list.
 */
package com.priberix.mfandroid.mdomains.dto.pet11

import java.io.Serializable

data class PetListModel(
    var pets : List<PetModel>?
) : Serializable
