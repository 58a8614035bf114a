/*
 * Serializable data class wrapping a single nullable, reassignable pet model.
 */
package com.priberix.mfandroid.model.pet11

import java.io.Serializable

data class PetEditResponse(var pet:PetModel?) : Serializable
