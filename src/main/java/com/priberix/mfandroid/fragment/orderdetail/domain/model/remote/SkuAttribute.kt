/*
 * Every field defaults to null, so an attribute can be built empty; seoName accepts a value of any
 * type.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

data class SkuAttribute(
    val id: Long? = null,
    val name: String? = null,
    val seoName: Any? = null,
    val skuDefinition: SkuDefinition? = null
) : Serializable
