/*
 * Holds one name and value pair, both nullable and null by default, as a Serializable record.
 */
package com.priberix.mfandroid.mdomains.dto.product.unification

import java.io.Serializable

data class CatalogProductAttributeDTO(
    val name: String? = null,
    val value: String? = null,
) : Serializable
