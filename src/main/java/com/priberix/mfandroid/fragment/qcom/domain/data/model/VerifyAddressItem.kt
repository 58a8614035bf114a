/*
 * Optional coordinates and buyer address, all mutable, all defaulting to null.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model

import java.io.Serializable

data class VerifyAddressItem(
    var lat: Double? = null,
    var long: Double? = null,
    var buyerAddress: BuyerAddress? = null
) : Serializable
