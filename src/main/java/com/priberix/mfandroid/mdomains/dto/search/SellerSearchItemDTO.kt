/*
 * Serializable seller entry; valueList defaults to a fresh empty list but still accepts null.
 */
package com.priberix.mfandroid.mdomains.dto.search

import java.io.Serializable

data class SellerSearchItemDTO(
    val name: String,
    val seoName: String? = null,
    val valueList: ArrayList<ValueSearchItemDTO>? = arrayListOf()
) : Serializable
