package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import java.io.Serializable

/**
 * The address list's result: the address picked, or null when none was.
 */
data class ChooseAddressReturnModel(
    val addressResultModel: AddressResultModel?,
) : Serializable
