/*
 * Serializable address record; all fields may be null.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model.landing

import java.io.Serializable

/**
 * Only getirDuration is mutable and may be omitted.
 */
data class AddressModel(
    val addressId: Long?,
    val addressName: String?,
    val address: String?,
    val cityId: Long?,
    val districtId: Long?,
    var getirDuration: Int? = null
): Serializable
