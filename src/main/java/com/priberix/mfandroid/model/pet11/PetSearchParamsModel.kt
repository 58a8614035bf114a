/*
 * Pairs a nullable category id with a nullable list of attribute strings.
 */
package com.priberix.mfandroid.model.pet11

import java.io.Serializable

data class PetSearchParamsModel(
    var categoryId: Long?,
    var attributes: List<String>?
) : Serializable
