/*
 * Pairs a nullable category id with nullable attribute strings. It is Serializable so that
 * PetModel, which nests it, stays serializable.
 */
package com.priberix.mfandroid.mdomains.dto.pet11

import java.io.Serializable

data class PetSearchParamsModel(
    var categoryId: Long?,
    var attributes: List<String>?
) : Serializable
