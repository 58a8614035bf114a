/*
 * Holds one address record as a value object. Every field is nullable and defaults to null, so an
 * instance can be built from any subset of fields. As a data class, it derives equals, hashCode
 * and copy from all constructor fields.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model

import java.io.Serializable

/**
 * Java serialization works only when getirSellerId, typed Any?, holds null or a Serializable
 * value. Any other value makes writing the object throw NotSerializableException.
 */
data class SelectedAddress(
    val abroadAddress: Boolean? = null,
    val address: String? = null,
    val addressIsNotApproved: Boolean? = null,
    val buildNo: String? = null,
    val cityId: Long? = null,
    val cityName: String? = null,
    val companyName: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val defaultAddress: Boolean? = null,
    val displayable: Boolean? = null,
    val districtId: Long? = null,
    val districtName: String? = null,
    val explanation: String? = null,
    val finCode: String? = null,
    val flat: String? = null,
    val floor: String? = null,
    val fullName: String? = null,
    val getirSellerId: Any? = null,
    val gsm: String? = null,
    val id: Long? = null,
    val invoiceType: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val neighborhoodId: Int? = null,
    val neighborhoodName: String? = null,
    val phone: String? = null,
    val postalCode: String? = null,
    val selected: Boolean? = null,
    val taxHouse: String? = null,
    val taxId: String? = null,
    val tcId: String? = null,
    val title: String? = null
) : Serializable
