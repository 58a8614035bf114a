/*
 * Wraps a single non-null BuyerAddressDTO as selectedAddress; Java serialization succeeds only if
 * that type is serializable.
 */
package com.priberix.mfandroid.mdomains.dto

import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import java.io.Serializable

data class DeleteBuyerAddressResponse(val selectedAddress: BuyerAddressDTO) : Serializable
