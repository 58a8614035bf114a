/*
 * Serializable holder for an optional key, value and seoName, each defaulting to null.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class ProductAttributeAndValueHolderDTO(
    val key: String? = null,
    val value: String? = null,
    val seoName: String? = null
) : Serializable
