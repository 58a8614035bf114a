/*
 * Wraps the buyer address selected after a location change as a Serializable, non-null result.
 */
package com.priberix.mfandroid.mdomains.dto

import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO

import java.io.Serializable

data class ChangeLocationResponse(
    val selectedAddress: BuyerAddressDTO
):Serializable
