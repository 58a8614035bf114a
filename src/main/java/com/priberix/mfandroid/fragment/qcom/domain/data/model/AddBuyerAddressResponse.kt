/*
 * Result of adding a buyer address; each field defaults to null and may be absent.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model

import java.io.Serializable

data class AddBuyerAddressResponse(
    val addressId: Int? = null,
    val savedBuyerAddress: SavedBuyerAddress? = null,
    val selectedAddress: SelectedAddress? = null
) : Serializable
