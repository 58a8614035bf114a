/*
 * Holds a bundle's id, name and start and end dates, each nullable.
 */
package com.priberix.mfandroid.mdomains.dto.seller

data class SellerShopBundleDTO(
    val endDate: String?,
    val id: Long?,
    val name: String?,
    val startDate: String?
) : java.io.Serializable
