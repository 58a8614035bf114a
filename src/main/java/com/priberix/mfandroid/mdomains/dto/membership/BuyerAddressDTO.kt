/*
 * Holds one buyer address, with its contact, invoice and location details, as a record of nullable
 * fields that Java serialization can write and read as a whole.
 */
package com.priberix.mfandroid.mdomains.dto.membership

import java.io.Serializable

/**
 * Every property has a default, so BuyerAddressDTO() leaves all values null except the five
 * Boolean flags, of which only displayable starts true. Equality and copy cover every property, so
 * two addresses that differ only in selected are unequal, and a val property can change only
 * through copy.
 */
data class BuyerAddressDTO(
    var id: Long? = null,
    var title: String? = null,
    val countryName: String? = null,
    var countryCode: String? = null,
    var cityName: String? = null,
    var cityId: Long? = null,
    var districtName: String? = null,
    var districtId: Long? = null,
    var neighborhoodId: Long? = null,
    var neighborhoodName: String? = null,
    var address: String? = null,
    val defaultAddress: Boolean? = false,
    var fullName: String? = null,
    var gsm: String? = null,
    val phone: String? = null,
    var invoiceType: String? = null,
    var companyName: String? = null,
    var tcId: String? = null,
    var taxId: String? = null,
    var taxHouse: String? = null,

    val addressIsNotApproved: Boolean? = false,
    val displayable: Boolean? = true,

    var selected: Boolean? = false,
    val abroadAddress: Boolean? = false,
    var finCode: String? = null,

    val explanation: String? = null,

    val buildNo: String? = null,
    val flat: String? = null,
    val floor: String? = null,
    val getirSellerId: Long? = null,
    var postalCode: String? = null,
    var street: String? = null,
    var latitude: Double? = null,
) : Serializable
