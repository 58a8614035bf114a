/*
 * Holds one shipping address of an order detail as a single immutable value, which can pass
 * through Java serialization.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

/**
 * Equality and copy cover every field, and only id may be left out, defaulting to null.
 * Serializing succeeds only when the values held in the Any-typed fields are themselves
 * serializable.
 */
data class ShippingAddressDetail(
    val abroadAddress: Boolean,
    val address: String,
    val addressIsNotApproved: Boolean,
    val buildNo: Any,
    val cityId: Int,
    val cityName: String,
    val companyName: Any,
    val countryCode: String,
    val countryName: String,
    val defaultAddress: Boolean,
    val displayable: Boolean,
    val districtId: Int,
    val districtName: String,
    val explanation: Any,
    val finCode: Any,
    val flat: Any,
    val floor: Any,
    val fullName: String,
    val getirSellerId: Any,
    val gsm: String,
    val id: Long? = null,
    val invoiceType: String,
    val latitude: Any,
    val longitude: Any,
    val neighborhoodId: Any,
    val neighborhoodName: Any,
    val phone: Any,
    val postalCode: String,
    val selected: Boolean,
    val street: Any,
    val taxHouse: Any,
    val taxId: Any,
    val tcId: String,
    val title: String
) : Serializable
