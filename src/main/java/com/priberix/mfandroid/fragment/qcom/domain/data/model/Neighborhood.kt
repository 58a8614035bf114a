/*
 * Neighborhood record whose id, name and String postal code all default to null.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model

import java.io.Serializable

data class Neighborhood(
    val id: Int? = null,
    val name: String? = null,
    val postalCode: String? = null
) : Serializable
