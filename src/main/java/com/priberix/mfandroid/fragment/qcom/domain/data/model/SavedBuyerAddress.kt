/*
 * Holds one saved buyer address as an immutable value. Every field is nullable and defaults to
 * null, so an instance can be built from any subset of its data. Implementing java.io.Serializable
 * lets instances pass through Java serialization.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model

import java.io.Serializable

/**
 * Equality and hashCode compare every field, including id and selected. Serializing needs the two
 * Any? fields, phone and the seller id, to hold null or a Serializable value, or writing throws
 * NotSerializableException.
 */
data class SavedBuyerAddress(
    val abroadAddress: Boolean? = null,
    val address: String? = null,
    val addressIsNotApproved: Boolean? = null,
    val buildNo: String? = null,
    val cityId: Int? = null,
    val cityName: String? = null,
    val companyName: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val defaultAddress: Boolean? = null,
    val displayable: Boolean? = null,
    val districtId: Int? = null,
    val districtName: String? = null,
    val explanation: String? = null,
    val finCode: String? = null,
    val flat: String? = null,
    val floor: String? = null,
    val fullName: String? = null,
    val getirSellerId: Any? = null,
    val gsm: String? = null,
    val id: Int? = null,
    val invoiceType: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val neighborhoodId: Int? = null,
    val neighborhoodName: String? = null,
    val phone: Any? = null,
    val postalCode: String? = null,
    val selected: Boolean? = null,
    val taxHouse: String? = null,
    val taxId: String? = null,
    val tcId: String? = null,
    val title: String? = null
) : Serializable
