/*
 * Both fields are private, so outside code reaches them only through equals, hashCode and
 * toString.
 */
package com.priberix.mfandroid.model.result.product

import java.io.Serializable

data class Market11BrandInfoModel(
    private val companyName: String? = null,
    private val logoUrl: String? = null
):Serializable
