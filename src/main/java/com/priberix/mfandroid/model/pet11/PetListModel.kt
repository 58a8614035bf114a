/*
 * Serializable data class wrapping a nullable list of pet models.
 */
package com.priberix.mfandroid.model.pet11

import java.io.Serializable

data class PetListModel(var pets:List<PetModel>?) : Serializable
