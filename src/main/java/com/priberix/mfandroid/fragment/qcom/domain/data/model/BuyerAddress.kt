/*
 * Holds one buyer address record as a mutable value object with no logic of its own; every field
 * has a default, so an instance can be built empty and filled in later.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover all listed fields, so two addresses sharing an
 * id but differing in any other field are unequal; Serializable lets instances pass through Java
 * serialization, as every field type here is serializable.
 */
data class BuyerAddress(
    var abroadAddress: Boolean = false,
    var address: String? = null,
    var addressIsNotApproved: Boolean = false,
    var buildNo: String? = null,
    var cityId: Long? = null,
    var cityName: String? = null,
    var companyName: String? = null,
    var countryCode: String? = null,
    var countryName: String? = null,
    var defaultAddress: Boolean? = null,
    var displayable: Boolean? = null,
    var districtId: Long? = null,
    var districtName: String? = null,
    var explanation: String? = null,
    var finCode: String? = null,
    var flat: String? = null,
    var floor: String? = null,
    var fullName: String? = null,
    var getirSellerId: Long? = null,
    var gsm: String? = null,
    var id: Long? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var neighborhoodId: Long? = null,
    var neighborhoodName: String? = null,
    var phone: String? = null,
    var postalCode: Int? = null,
    var selected: Boolean? = null,
    var taxHouse: String? = null,
    var taxId: String? = null,
    var tcId: String? = null,
    var invoiceType: String? = null,
    var title: String? = null,
    var street: String? = null,
) : Serializable
