/*
 * Immutable Serializable record of a buyer login result: tokens, profile fields, a selected
 * address and flags. Every parameter has a default, so callers can build an instance from any
 * subset of named arguments.
 */
package com.priberix.mfandroid.mdomains.response.login

import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO

import java.io.Serializable
import java.util.ArrayList

/**
 * shoppingCartItemSize defaults to 0 and tags to an empty ArrayList, though both stay nullable.
 * The three Boolean flags are non-null and default to false. Java serialization of an instance
 * with selectedAddress set needs BuyerAddressDTO to be Serializable.
 */
data class BuyerLoginResponse(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val shoppingCartItemSize: Int? = 0,
    val buyerId: Long? = null,
    val imageSearchAvailable: Boolean = false,
    val joinDate: String? = null,
    val tags: List<String>? = ArrayList(),
    val birthYear: String? = null,
    val birthMonth: String? = null,
    val birthDay: String? = null,
    val buyerVIPStatus: String? = null,
    val buyerFirstName: String? = null,
    val buyerLastName: String? = null,
    val buyerEmail: String? = null,
    val buyerGender: String? = null,
    val selectedAddress: BuyerAddressDTO? = null,
    val isAdult: Boolean = false,
    val hasAbroadAddress: Boolean = false
) : Serializable
