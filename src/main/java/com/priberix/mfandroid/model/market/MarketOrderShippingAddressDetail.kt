/*
 * Holds one shipping address as mutable, nullable fields, so any value may be absent and must be
 * null-checked before use.
 */
package com.priberix.mfandroid.model.market

/**
 * As a data class, equals, hashCode and copy use all twenty-four fields, so changing one, such as
 * selected, alters its hash.
 */
data class MarketOrderShippingAddressDetail(
    var address: String?,
    var addressIsNotApproved: String?,
    var cityId: Int?,
    var cityName: String?,
    var companyName: String?,
    var countryCode: String?,
    var countryName: String?,
    var defaultAddress: Boolean?,
    var displayable: Boolean?,
    var districtId: Int?,
    var districtName: String?,
    var fullName: String?,
    var gsm: String?,
    var id: String?,
    var invoiceType: String?,
    var neighborhoodId: String?,
    var neighborhoodName: String?,
    var phone: String?,
    var postalCode: String?,
    var selected: Boolean?,
    var taxHouse: String?,
    var taxId: String?,
    var tcId: String?,
    var title: String?
)
