/*
 * Serializable wrapper around a pet list model, so individual pets sit two nullable levels down,
 * under pets then pets.
 */
package com.priberix.mfandroid.model.pet11

import java.io.Serializable

data class PetListResponse(var pets:PetListModel?) : Serializable
