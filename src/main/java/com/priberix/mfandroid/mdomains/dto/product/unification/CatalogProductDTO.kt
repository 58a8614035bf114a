/*
 * Groups a title, an image URL and a list of name and value attributes into one Serializable
 * record.
 */
package com.priberix.mfandroid.mdomains.dto.product.unification

import java.io.Serializable

data class CatalogProductDTO(
    val title: String? = null,
    val imageUrl: String? = null,
    val attributeList: List<CatalogProductAttributeDTO>? = listOf(),
) : Serializable
