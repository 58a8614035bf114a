/*
 * Holds a non-null id, name and seoName, unlike the nullable fields of the SkuAttribute that wraps
 * it.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

data class SkuDefinition(
    val id: Int,
    val name: String,
    val seoName: String
) : Serializable
