/*
 * Serializable product record in which every field is nullable, so consumers must handle absent
 * values.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class Product(
    val createItemWithTransactionID: String?,
    val name: String?,
    val sku: Long?,
    val category: String?,
    val categoryID: Long?,
    val categoryGroupID: Long?,
    val price: Double?,
    val quantity: Int?,
    val currencyCode: String? = null,
    val finalPrice: Double?,
    val productID: Long?,
    val productBrand: String?,
) : Serializable
