/*
 * District record whose code, id and name all default to null.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model

import java.io.Serializable

data class District(
    val districtCode: Int? = null,
    val id: Int? = null,
    val name: String? = null
) : Serializable
