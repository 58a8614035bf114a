package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import java.io.Serializable

/**
 * The add-address form's result: the address it saved.
 */
data class AddAddressReturnModel(
    val addressResultModel: AddressResultModel,
) : Serializable
